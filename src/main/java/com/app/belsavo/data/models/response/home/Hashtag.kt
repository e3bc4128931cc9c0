package com.app.clivi.data.models.response.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null, so a JSON object without _id or tagName fails to decode.
 */
@JsonClass(generateAdapter = true)
data class Hashtag (
    @Json(name = "_id") var id: String,
    @Json(name = "tagName") var hashtag: String
)
