/*
 * Holds one feed post as parsed from JSON by Moshi, with each JSON key bound to a property through
 * its Json annotation. Keys absent from the payload fall back to the constructor defaults: null
 * for most references, zero for counts and false for flags.
 */
package com.app.clivi.data.models.response.home

import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.data.models.response.game.GameId
import com.squareup.moshi.Json

/**
 * The var properties, such as isLiked, likeCount and shareCount, can be changed after parsing,
 * while val properties keep their parsed values. hasPrivilege has no Json annotation, so its key
 * is the property name itself, and id is read from "_id".
 */
data class FeedDetailsResponse(
    @Json(name = "gameId") val gameId: GameId? = null,
    @Json(name = "hashtags") val hashtags: List<Hashtag>? = null,
    @Json(name = "mediaUrl") val mediaUrl: String? = null,
    @Json(name = "media") val media: String? = null,
    @Json(name = "isLiked") var isLiked: Boolean = false,
    @Json(name = "isHighlight") var isHighlight: Boolean = false,
    var hasPrivilege: Boolean = false,
    @Json(name = "teamOwnerId") var teamOwnerId: String? = null,
    @Json(name = "likeCount") var likeCount: Int = 0,
    @Json(name = "type") val type: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "reaction") var reaction: List<FeedEmojiData>? = null,
    @Json(name = "userId") val userId: UserId? = null,
    @field:Json(name = "surveyId") var surveyId: SurveyId? = null,
    @Json(name = "content") val content: String? = null,
    @Json(name = "threadIds") val threadIds: List<ThreadItem>? = null,
    @Json(name = "commentCount") val commentCount: Int = 0,
    @Json(name = "shareCount") var shareCount: Int = 0,
    @field:Json(name = "isSuper") var isSuper: Boolean? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "_id") val id: String? = null,
    @Json(name = "contentType") val contentType: String? = null,
    @Json(name = "isShared") var isShared: Boolean = false,
    @Json(name = "isPromoted") val isPromoted: Boolean? = null,
    @field:Json(name = "viewCount") val viewCount: Int = 0
)
