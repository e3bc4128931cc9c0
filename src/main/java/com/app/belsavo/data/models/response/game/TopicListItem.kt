/*
 * Holds one topic entry read from JSON by Moshi, with its author nested as a UserId.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json

/**
 * Absent keys keep their defaults. Only isLiked and likeCount are var, so they can be changed
 * after parsing.
 */
data class TopicListItem(
    @Json(name = "createdAt")
    val createdAt: String? = null,

    @Json(name = "isLiked")
    var isLiked: Boolean? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "likeCount")
    var likeCount: Int = 0,

    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "userId")
    val userId: UserId? = null,

    @Json(name = "commentCount")
    val commentCount: Int? = null
)
