package com.app.clivi.data.models.response.home

import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.data.models.response.game.GameId
import com.squareup.moshi.Json as f_2

data class FeedDetailsResponse(
    @f_2(name = "gameId") val gameId: GameId? = null,
    @f_2(name = "hashtags") val hashtags: List<Hashtag>? = null,
    @f_2(name = "mediaUrl") val mediaUrl: String? = null,
    @f_2(name = "media") val media: String? = null,
    @f_2(name = "isLiked") var isLiked: Boolean = false,
    @f_2(name = "isHighlight") var isHighlight: Boolean = false,
    var hasPrivilege: Boolean = false,
    @f_2(name = "teamOwnerId") var teamOwnerId: String? = null,
    @f_2(name = "likeCount") var likeCount: Int = 0,
    @f_2(name = "type") val type: String? = null,
    @f_2(name = "title") var title: String? = null,
    @f_2(name = "reaction") var reaction: List<FeedEmojiData>? = null,
    @f_2(name = "userId") val userId: UserId? = null,
    @field:f_2(name = "surveyId") var surveyId: SurveyId? = null,
    @f_2(name = "content") val content: String? = null,
    @f_2(name = "threadIds") val threadIds: List<ThreadItem>? = null,
    @f_2(name = "commentCount") val commentCount: Int = 0,
    @f_2(name = "shareCount") var shareCount: Int = 0,
    @field:f_2(name = "isSuper") var isSuper: Boolean? = null,
    @f_2(name = "createdAt") val createdAt: String? = null,
    @f_2(name = "_id") val id: String? = null,
    @f_2(name = "contentType") val contentType: String? = null,
    @f_2(name = "isShared") var isShared: Boolean = false,
    @f_2(name = "isPromoted") val isPromoted: Boolean? = null,
    @field:f_2(name = "viewCount") val viewCount: Int = 0
)
