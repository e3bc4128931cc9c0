/*
 * Kotlin extensions that give Java observers accessor-style names for model properties, preference
 * reads and writes, and service calls. Each body is a single forward: a property read or write, or
 * one call whose result is returned unchanged. The suspending forwards must be called from a
 * coroutine, like the calls they reach.
 */
package app.feed

import app.belsavo.pref.FlowCollector
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.home.UserId

/* The feed's observers reach the models' fields through their accessor names. */

fun FeedListData.getId(): String? = id

/**
 * Assigns the property on this same object; nothing here notifies a list or a view.
 */
fun FeedListData.setCommentCount(count: Int) {
    commentCount = count
}

fun UserId.get_id(): String? = _id

/**
 * The bare name inside reads the property, not this function, so the call does not recurse.
 */
fun UserId.isFollowed(): Boolean = isFollowed

fun UserId.setFollowed(followed: Boolean) {
    isFollowed = followed
}

fun UserId.isMute(): Boolean = isMute

fun UserId.setMute(mute: Boolean) {
    isMute = mute
}

/*
 * What a shared link leaves for the home feed to open (DynamicLinkHandler saves it): an instant
 * ("content"), a post, or a team; each is cleared once opened.
 */

suspend fun FlowCollector.getContent(): String? = getInstantId()

/**
 * Writes the given value over the saved one; what counts as cleared is the value the caller
 * passes.
 */
suspend fun FlowCollector.resetContent(value: String) = setInstantId(value)

suspend fun FlowCollector.resetPostId(value: String) = setPostId(value)

/** The team a link opens; the feed clears it under this name. */
suspend fun FlowCollector.resetInstantId(value: String) = setTeamId(value)

/** The reactions of a post as the feed's emoji answers name them. */
typealias FeedEmojiTypeData = com.app.clivi.data.models.response.emoji.FeedEmojiData

/*
 * The super-comment offer's "don't show again" note, as the feed's observers read and set it
 * (the stored view-comment-dialog flag).
 */

suspend fun FlowCollector.isBalanceSufficient(): Boolean? = getViewCommentDialog()

suspend fun FlowCollector.emit(hidden: Boolean) = setViewCommentDialog(hidden)

/** The voice-comment dialog's listener, as the comment observer names it. */
typealias ColorChatDialogListener = VoiceCommentDialogListener

/** The user's coin balance, as the super-comment dialogs read it before spending coins. */
suspend fun FlowCollector.read(): String? = getUserGGCoin()

/* The home calls of the survey and ad answers, as the feed's continuations name them. */

suspend fun app.remote.home.ApiService.sendSurvey(request: com.app.clivi.data.models.request.instant.SubmitSuveryRequest) =
    submitSurvey(request)

/**
 * Returns the service call's result as is, so callers handle its success and failure themselves.
 */
suspend fun app.remote.home.ApiService.sendAdsDisplayed(request: com.app.clivi.data.models.request.home.AdsDisplayedRequest) =
    submitAdDisplayed(request)
