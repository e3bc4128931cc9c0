package com.app.clivi.data.models

import com.squareup.moshi.JsonClass

/** The media of a post as MediaObjectJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class MediaObject(
    val id: Int? = null,
    val title: String? = null,
    val url: String? = null,
    val coverUrl: String? = null,
    val userHandle: String? = null
)
