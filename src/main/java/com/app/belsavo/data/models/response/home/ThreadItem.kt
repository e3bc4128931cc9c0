/*
 * Models a thread item with its game, user, hashtags, content and counts, each bound to its JSON
 * name by @Json; every field is nullable and defaults to null. The like and share counts and the
 * isLiked and isShared flags are var and can be changed after parsing; the rest are fixed once
 * built.
 */
package com.app.clivi.data.models.response.home

import com.app.clivi.data.models.response.game.GameId
import com.squareup.moshi.Json

data class ThreadItem(
    @Json(name = "gameId")
    val gameId: GameId? = null,

    @Json(name = "shareCount")
    var shareCount: Int? = null,

    @Json(name = "createdAt")
    val createdAt: String? = null,

    @Json(name = "hashtags")
    val hashtags: List<Hashtag>? = null,

    @Json(name = "isLiked")
    var isLiked: Boolean? = null,

    @Json(name = "likeCount")
    var likeCount: Int? = null,

    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "userId")
    val userId: UserId? = null,

    @Json(name = "content")
    val content: String? = null,

    @Json(name = "isShared")
    var isShared: Boolean? = null,

    @Json(name = "commentCount")
    val commentCount: Int? = null
)
