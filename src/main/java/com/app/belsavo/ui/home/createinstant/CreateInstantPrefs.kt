package com.app.clivi.ui.home.createinstant

import app.belsavo.pref.IPref

/** The signed-in user's picture (a full link, or a file name under the media path). */
suspend fun IPref.getAvatar(): String? = getUserImage()
