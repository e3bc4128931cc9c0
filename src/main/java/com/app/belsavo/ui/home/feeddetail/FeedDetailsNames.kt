/*
 * Gives the post details screen and its helpers the names they call, as one-line extension
 * properties and functions, so each alias behaves exactly like the member it forwards to. The
 * target member, not the alias name, decides what is observed or sent: several state aliases
 * forward to a live data whose own name differs from the alias, and bookmarkPost sends a share.
 * Some wrappers ignore an argument, such as detachPlayer's holder or the gif passed to
 * updateReactions. The suspend aliases read stored preferences, so they must be called from a
 * coroutine.
 */
package com.app.clivi.ui.home.feeddetail

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.belsavo.pref.FlowCollector
import app.comments.CommentsAdapter
import app.feed.emoji.MenuDialogs
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import app.live.DebouncedClickListener
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenuItem
import app.feed.emoji.FeedEmojiItem
import app.feed.emoji.FeedEmojiReactionItem
import com.app.clivi.data.models.request.home.ReactEmojiRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.CommentResponse
import com.app.clivi.databinding.FragmentFeedDetailsBinding
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeViewModel
import com.app.clivi.ui.home.addpost.AddPostViewModel
import okhttp3.MultipartBody
import com.app.clivi.ui.home.emojistore.EmojiViewModel
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel

/*
 * The post details screen and its helpers call the view models, the binding and the stored
 * preferences by these names.
 */

/** The comments list. */
val FragmentFeedDetailsBinding.rvFeed get() = rvComments

/** A post's like, sent as the like of its content. */
fun HomeViewModel.likePost(request: LikeRequest) = likeInstant(request)

/** The post whose like, comments or survey changed, for the other screens. */
val HomeViewModel.homeFeedItem get() = feedItem

/** A survey's answer. */
val HomeViewModel.surveyRatingState get() = surveyData

/** A like's answer, whose message is shown. */
val HomeViewModel.messageState get() = likeResult

/** The answer of a post's delete. */
val GeneralViewModel.feedDeleteState get() = muteState

/** A block's answer: only its failure is shown. */
val GeneralViewModel.errorMessageState get() = blockUnBlockState

/** A mute's answer: the post is handed on again. */
val GeneralViewModel.feedRefreshState get() = teamFollowState

/** A follow's answer, whose message is shown. */
val GeneralViewModel.surveyMessageState get() = followState

/** The answer of a highlight's delete. */
val HighLightsViewModel.highlightsState get() = deleteState

/**
 * An emoji reaction on a post, passed to reactOnEmoji unchanged.
 */
fun EmojiViewModel.reactEmoji(request: ReactEmojiRequest) = reactOnEmoji(request)

/** The emoji list and post id an emoji event carries. */
val FeedEmojiItem.data get() = emojiData
/**
 * The reaction event exposes its payload under the same name as the emoji event, so handlers can
 * read both alike.
 */
val FeedEmojiReactionItem.data get() = emojiData

/** The stored preferences of the signed-in user. */
fun FeedDetailsFragment.getUserPreferences(): FlowCollector = preference

/** Whether the super comment dialog was turned off for good. */
suspend fun FlowCollector.isSuperCommentShown() = isCommentEnabled()

/** The signed-in user's id as the comment long press reads it. */
class UserIdPreference(private val preference: FlowCollector) {
    // Suspends until the stored id is read; each call reads it again, because the class keeps no
    // copy.
    suspend fun awaitValue() = preference.getUserId()
}

/** Opens the super comment dialog for the comment that was just posted. */
@Suppress("UNCHECKED_CAST", "FunctionName")
suspend fun SuperCommentDialogSuspend(fragment: FeedDetailsFragment, response: BaseResponse<*>) =
    fragment.showSuperCommentDialog(response as BaseResponse<CommentResponse>)

/** A picked or recorded file's upload. */
fun AddPostViewModel.uploadMedia(part: MultipartBody.Part) = uploadPostMedia(part)

/** The picker dialog of the comment's voice or media: gallery, camera (or recorder), cancel. */
fun MenuDialogs.createMediaPickerDialog(activity: FragmentActivity, listener: DebouncedClickListener, selectedMimeType: String) =
    showUploadDialog(activity, listener, selectedMimeType)

/**
 * Changes the given picker dialog for another mime type through updateDialogForMimeType; no new
 * dialog is made here.
 */
fun MenuDialogs.updateMediaPickerDialog(context: Context, dialog: Dialog, selectedMimeType: String) =
    updateDialogForMimeType(context, dialog, selectedMimeType)

/** A post's menu under its more button; a pick goes to listener. */
fun MenuDialogs.showOptionsMenu(
    context: Context, anchor: View, items: List<PowerMenuItem>,
    listener: OnMenuItemClickListener<PowerMenuItem>, typeface: Typeface
) = showPowerMenu(context, anchor, items, listener, typeface)

/* The comment list's player, under the names the screen calls it by. */

fun ExoplayerRecyclerView.pausePlayer() {
    // Only clears playWhenReady, so the player keeps its position; with no player nothing happens.
    player?.playWhenReady = false
}

fun ExoplayerRecyclerView.attachPlayer(holder: CommentsAdapter.CommentHolder) = bindVideo(holder)

/**
 * The holder is not read, so the same call runs whichever row asks.
 */
@Suppress("UNUSED_PARAMETER")
fun ExoplayerRecyclerView.detachPlayer(holder: CommentsAdapter.CommentHolder) = detachVideoView()

/** The home screen holds no player of its own, so a child screen's pause leaves it as it is. */
fun HomeActivity.onChildPaused() {}

/** A post's share mark (the rows' bookmark button turns the post's isShared). */
fun HomeViewModel.bookmarkPost(request: LikeRequest) = shareInstant(request)

/** Whether a comment is pinned to the top of the list. */
val CommentResponse.isPinned get() = isPinToTop

/**
 * A reaction event for the shown post: the video row has no reactions view of its own (the list
 * is redrawn from the FeedEmojiItem event), so it only hands on to done.
 */
fun app.feed2.FeedViewHolder.updateReactions(gif: String, done: () -> Unit) = done()
