/*
 * Moshi model for one thread's details, with every property nullable and null by default.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json

data class ThreadDetail(
    @Json(name = "gameId")
    val gameId: GameId? = null,
    @Json(name = "isDeleted")
    val isDeleted: Boolean? = null,
    @Json(name = "topicCount")
    val topicCount: Int? = null,
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "thread")
    val thread: String? = null,
    @Json(name = "commentCount")
    val commentCount: Int? = null
)
