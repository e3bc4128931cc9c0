package com.app.clivi.ui.profile.settings.streaming

import com.app.clivi.ui.home.addpost.AddPostViewModel

/** The streaming screen reads the game search response under this name. */
val AddPostViewModel.gameListResponse
    get() = gameListResult
