/*
 * Moshi model for one game post; any key absent from the JSON leaves its property at the null
 * default.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json

data class GamePostItem(
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "media")
    val media: String? = null,
    @Json(name = "viewCount")
    val viewCount: Int? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "userId")
    val userId: UserId? = null,
    @Json(name = "promotionExpiry")
    val promotionExpiry: String? = null
)
