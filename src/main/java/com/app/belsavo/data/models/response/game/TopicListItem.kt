package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json as f_2

/**
 * Fields default to null or zero, so keys absent from the response leave them unset; isLiked and
 * likeCount are var so they can change in place.
 */
data class TopicListItem(
    @f_2(name = "createdAt")
    val createdAt: String? = null,

    @f_2(name = "isLiked")
    var isLiked: Boolean? = null,

    @f_2(name = "description")
    val description: String? = null,

    @f_2(name = "likeCount")
    var likeCount: Int = 0,

    @f_2(name = "_id")
    val id: String? = null,

    @f_2(name = "title")
    val title: String? = null,

    @f_2(name = "userId")
    val userId: UserId? = null,

    @f_2(name = "commentCount")
    val commentCount: Int? = null
)
