/*
 * Holds one feed entry that Moshi decodes from JSON and Android passes between components as a
 * Parcelable. Every property is a constructor parameter, so the Parcelize-generated code writes
 * and restores all of them. The instantDetail property holds another FeedListData, so an entry can
 * nest a full second entry inside it.
 */
package com.app.clivi.data.models.response.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.data.models.response.game.GameId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class FeedListData(
    @Json(name = "_id")
    var id: String? = null,
    @Json(name = "contentId")
    var contentId: String? = null,
    @Json(name = "gameId")
    var gameId: GameId? = null,
    @Json(name = "userId")
    var userId: UserId? = null,
    @Json(name = "surveyId")
    var surveyId: SurveyId? = null,
    @Json(name = "hashtags")
    var hashtags: List<Hashtag>? = null,
    @Json(name = "content")
    var content: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "media")
    var media: String? = null,
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "mediaUrl")
    var mediaUrl: String? = null,
    @Json(name = "likeCount")
    var likeCount: Int = 0,
    @Json(name = "isLiked")
    var isLiked: Boolean = false,
    @Json(name = "isPromoted")
    var isPromoted: Boolean? = null,
    @Json(name = "isSuper")
    var isSuper: Boolean? = null,
    @Json(name = "shareCount")
    var shareCount: Int? = null,
    @Json(name = "isShared")
    var isShared: Boolean = false,
    @Json(name = "isHighlight")
    var isHighlight: Boolean = false,
    @Json(name = "teamOwnerId")
    var teamOwnerId: String? = null,
    var hasPrivilege: Boolean = false,
    @Json(name = "commentCount")
    var commentCount: Int = 0,
    @Json(name = "viewCount")
    var viewCount: Int = 0,
    @Json(name = "contentType")
    var contentType: String? = null,
    @Json(name = "createdAt")
    var createdAt: String? = null,
    @Json(name = "link")
    var link: String? = null,
    @Json(name = "threadIds")
    val threadIds: List<String>? = null,
    @Json(name = "instantDetail")
    val instantDetail: FeedListData? = null,
    @Json(name = "reaction")
    var reaction: List<FeedEmojiData>? = null
) : Parcelable
