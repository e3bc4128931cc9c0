package com.app.clivi.data.models.response.profile

import com.app.clivi.data.models.response.game.GameId
import com.app.clivi.data.models.response.home.UserId
import com.squareup.moshi.Json

/**
 * isSelected defaults to false rather than null; the other fields stay null when the response
 * omits them. The Json annotations pin userId and gameId to those key names.
 */
data class ProfilePostData(
    var _id: String? = null,
    @field:Json(name = "userId")
    var userId: UserId? = null,
    var isSelected : Boolean? = false,
    var isPromoted: Boolean? = null,
    var media: String? = null,
    var title: String? = null,
    var type: String? = null,
    var viewCount: Int? = null,
    var isSuper: Boolean? = null,
    var content: String? = null,
    var promotionExpiry: String? = null,
    @field:Json(name = "gameId")
    var gameId: GameId? = null

)
