/*
 * Moshi model for one live entry; every property is nullable and defaults to null, so a missing
 * JSON key leaves it null.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json

data class GameLiveListDataItem(
    @Json(name = "gameId")
    val gameId: GameId? = null,
    @Json(name = "isPromoted")
    val isPromoted: Boolean? = null,
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "userId")
    val userId: UserId? = null,
    @Json(name = "platform")
    val platform: String? = null,
    @Json(name = "url")
    val url: String? = null
)
