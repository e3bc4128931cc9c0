/*
 * Holds the nested author fields of a topic, mapped from JSON keys by Moshi, and missing keys stay
 * null.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json

data class UserId(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "photo")
    val photo: String? = null,

    @Json(name = "socialPic")
    val socialPic: String? = null
)
