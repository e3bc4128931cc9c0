package com.app.clivi.ui.home.addpost

import app.belsavo.pref.FlowCollector

/** The share frames are signed with the user's name ("@name", PostFrameAdapter). */
suspend fun FlowCollector.getCaption(): String? = getUserName()
