/*
 * Shows one post with its comments and lets the user comment by text or by an uploaded voice or
 * picked file, reply to a comment, pin or like comments, react with emoji and play the post's
 * video or audio. initView reads the content id and type from the arguments and asks
 * FeedDetailsViewModel and CommentsViewModel to load. Every answer comes back through a LiveData
 * observed in observeViewModels and is passed, through handle, to a small handler class that
 * receives this fragment and works on its public fields. A single ExoPlayer, its PlayerView and a
 * pause icon are built in initView and moved from row to row, so the play actions need initView to
 * have run first. Button taps from the screen, the media picker dialog and the support dialog all
 * go through one click listener that branches on view id, while emoji updates arrive over EventBus
 * between onCreate and onDestroy.
 */
package com.app.clivi.ui.home.feeddetail

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.app.clivi.R
import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.request.home.FeedDetailsRequest
import com.app.clivi.data.models.request.home.ReactEmojiRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.request.instant.SubmitSuveryRequest
import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.data.models.response.home.CommentResponse
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.home.Hashtag
import com.app.clivi.databinding.DialogSupportBinding
import com.app.clivi.databinding.FragmentFeedDetailsBinding
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.FullscreenVideoActivity
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.HomeViewModel
import com.app.clivi.ui.home.adapter.EmojiInFeedAdapter
import adapters.FeedAdapter
import com.app.clivi.ui.home.addpost.AddPostViewModel
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.app.clivi.ui.home.emojistore.EmojiViewModel
import com.app.clivi.ui.home.notification.NotificationListViewModel
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel
import com.app.clivi.ui.widget.WaveformSeekBar
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.material.textview.MaterialTextView

import app.feed.ActionHandler

import app.feed2.AudioFeedViewHolder
import app.feed2.EmojiSelectHandler
import app.feed2.FeedViewHolder
import app.feed2.FeedViewHolder2
import app.feed2.VideoFeedViewHolder

import java.io.File

import com.app.clivi.ui.home.feeddetail.CommentPostObserver
import com.app.clivi.ui.home.feeddetail.CommentsListObserver
import app.feed.detail.DialogDismissListener
import com.app.clivi.ui.home.feeddetail.ErrorMessageObserver
import app.feed.detail.FeedAdsListener
import com.app.clivi.ui.home.feeddetail.FeedDeleteObserver
import com.app.clivi.ui.home.feeddetail.FeedDetailsResponseHandler
import app.feed.detail.FeedPlayerListener
import com.app.clivi.ui.home.feeddetail.FeedRefreshObserver
import app.feed.detail.FeedScrollListener
import app.feed.detail.HighlightsResultObserver
import app.feed.detail.HiltBaseFragment
import com.app.clivi.ui.home.feeddetail.MessageToastObserver
import app.feed.detail.NavigateToCoinStoreListener
import app.feed.detail.ReplyActionObserver
import app.feed.detail.ReplyStateObserver
import com.app.clivi.ui.home.feeddetail.SuperCommentSuccessObserver
import com.app.clivi.ui.home.feeddetail.SurveyMessageObserver
import com.app.clivi.ui.home.feeddetail.SurveyRatingObserver
import app.feed.detail.VideoOutlineProvider
import app.feed.detail.WaveformCountDownTimer

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.dialog.RecordAudioDialog

import app.feed.detail.DetailClickListener as MultiClickListener

import app.belsavo.ext.trimmedText
import app.belsavo.viewstate.handle
import app.belsavo.viewstate.hideKeyBoard
import app.belsavo.viewstate.navigateTo
import app.belsavo.viewstate.showFragmentSnackbar
import app.belsavo.config.AppConstants
import app.belsavo.utils.ImageUtils
import app.media.capture.MediaPicker
import app.feed.emoji.MenuDialogs
import app.feed.emoji.FeedEmojiReactionItem
import app.feed.emoji.FeedEmojiItem
import app.comments.CommentsAdapter
import app.belsavo.session.NavConstants.Key
import app.belsavo.pref.FlowCollector
import app.media.MediaUtils
import glide.GlideApp
import glide.GlideRequests
import menu.PopupMenuItem

/**
 * The screen is the listener for both the post row's actions (FeedAdapter.FeedActionListener) and
 * the comment rows' actions (CommentsAdapter.CommentListener), so rows call back into the methods
 * below instead of reaching the view models themselves.
 */
class FeedDetailsFragment : HiltBaseFragment<FragmentFeedDetailsBinding>(),
    FeedAdapter.FeedActionListener, CommentsAdapter.CommentListener {

    /**
     * Scoped to this fragment, so the details, comments and general requests live only as long as
     * the screen does, while homeViewModel below is scoped to the activity and shared with any
     * other screen in it.
     */
    private val feedDetailsViewModel: FeedDetailsViewModel by viewModels()
    val commentsViewModel: CommentsViewModel by viewModels()
    /**
     * Activity-scoped: the like and bookmark handlers post the current post to its homeFeedItem,
     * so screens that observe the same HomeViewModel receive this post's data after the change.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    private val generalViewModel: GeneralViewModel by viewModels()

    /** The screen's general view model (follow, mute, delete), for its dialogs' callbacks. */
    @JvmName("generalViewModel")
    fun getGeneralViewModel(): GeneralViewModel = generalViewModel

    private val emojiViewModel: EmojiViewModel by viewModels()
    val addPostViewModel: AddPostViewModel by viewModels()
    val highLightsViewModel: HighLightsViewModel by viewModels()
    private val notificationListViewModel: NotificationListViewModel by viewModels()
    /**
     * Takes the fragment itself and is attached to the nested scroll view in setupClickListeners.
     */
    private val scrollListener = FeedScrollListener(this)
    lateinit var adapter: CommentsAdapter
    /**
     * Assigned anew on every showFeedSupportDialog call; the subscribe and premium support
     * branches dismiss it, and those two buttons get the click listener only inside that dialog.
     */
    lateinit var dialogSupportMain: Dialog
    /**
     * Read by the reaction event handler; as a lateinit it throws
     * UninitializedPropertyAccessException if a reaction event arrives before it has been
     * assigned.
     */
    lateinit var viewHolder: FeedViewHolder
    lateinit var glideRequests: GlideRequests
    /**
     * The media picker dialog, built on the first voice chat tap and reused afterwards; the camera
     * and gallery branches dismiss it before acting.
     */
    lateinit var dialog: Dialog
    /**
     * One player surface and one pause icon are shared by every video row; detachPlayerViews pulls
     * them off the previous row before they are added to the next.
     */
    lateinit var videoSurfaceView: PlayerView
    lateinit var ivPause: AppCompatImageView
    /**
     * Null before initView and after onDestroy above API 23; calls on it go through ?., so in
     * those windows they do nothing.
     */
    var exoPlayer: SimpleExoPlayer? = null
    var videoContainer: FrameLayout? = null
    /**
     * Set by onAudioAction to the tapped audio row's waveform bar.
     */
    var waveformSeekBar: WaveformSeekBar? = null
    var waveformTimer: WaveformCountDownTimer? = null

    /** The audio waveform's timer, as the player listener cancels it. */
    val countDownTimer: android.os.CountDownTimer?
        get() = waveformTimer

    /** Follows the playing audio on its waveform for the given duration, in place of the running timer. */
    fun updateWaveformCountDownTimer(duration: Long) {
        // Cancelling first keeps a single timer driving the waveform; a CountDownTimer that is not
        // cancelled keeps ticking alongside the new one.
        waveformTimer?.cancel()
        waveformTimer = WaveformCountDownTimer(duration, this).also { it.start() }
    }
    var rewardedVideoAd: RewardedVideoAd? = null
    /**
     * From the "key_has_privilege" argument, false when the argument is absent.
     */
    var hasPrivilege = false
    /**
     * Filled from preferences in initView and compared with the post owner's id in the comment box
     * watcher.
     */
    var currentUserId: String? = null
    /**
     * Id of the comment being replied to; it is sent as parentCommentId with the next comment and
     * cleared after sending or when the reply banner is closed, so null means a top-level comment.
     */
    var replyingToCommentId: String? = null
    /**
     * Starts null; the handlers that read it with !! (more options, profile tap, like, bookmark)
     * throw until it has been set.
     */
    var feedData: FeedListData? = null
    /**
     * False after a video play action and true after an audio one, so it records which kind of
     * media the shared player last started.
     */
    var isPlaybackPending = false
    var isLoading = false
    var selectedFilePath: String? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0
    /**
     * Content id and type from the "content" and "type" arguments, empty when absent; the code
     * tests the type against "post" and "instant".
     */
    var feedId = ""
    var feedType = ""
    var postTitle = ""
    var ownerUserId = ""
    /**
     * Prefixed to a post's media path to build the full-screen URL.
     */
    var mediaBaseUrl = AppConstants.MEDIA_BASE_URL
    /**
     * True after a text send, false after the voice chat button is tapped.
     */
    var isTextInput = true
    var selectedMimeType = "image/*"
    /**
     * Post id of the latest emoji reaction request.
     */
    var reactedPostId = ""
    val adUnitId = "YOUR_AD_UNIT_ID"
    /**
     * Passed to CommentsAdapter when it is built in initView.
     */
    var currentUserName = ""
    /**
     * Reset by every text send and set by onPinClick to the comment being pinned.
     */
    var lastCommentId = ""
    /**
     * Set by onEmojiAction and cleared by onFeedDeleteAction; while it is set, the reaction event
     * handler leaves the row's reactions untouched.
     */
    var isEmojiPending = false
    /**
     * One listener for the screen's buttons, the support dialog's two buttons and the media picker
     * dialog, branching on the tapped view's id; ids not listed fall through to the empty else.
     */
    private val clickListener = object : MultiClickListener() {
        override fun onClicked(view: View) {
            when (view.id) {
                R.id.btnSupport -> {
                    hideKeyBoard()
                    // Nothing opens while feedData is still null.
                    feedData?.let { showFeedSupportDialog(it) }
                }
                R.id.ivBack -> {
                    findNavController().navigateUp()
                }
                R.id.ivCamera -> {
                    // The picker dialog is dismissed whatever the MIME filter; only in audio mode
                    // does a recording dialog open in its place.
                    dialog.dismiss()
                    if (selectedMimeType == "audio/*") {
                        val recordAudioDialog = RecordAudioDialog()
                        recordAudioDialog.show(
                            childFragmentManager,
                            "audio"
                        )
                        // The listener is attached after show(); DialogFragment.show only commits
                        // a transaction, so the dialog is not yet running when its listener is
                        // set.
                        recordAudioDialog.recordListener =
                            (object : RecordAudioDialog.OnDialogAction {
                                override fun onRecordStarted() {
                                    showFragmentSnackbar(binding.rootFeedDetails, getString(R.string.msg_audio_recording_started))
                                }

                                override fun onVoiceRecorded(filePath: String?) {
                                    showFragmentSnackbar(binding.rootFeedDetails, getString(R.string.msg_audio_recording_finished))
                                    try {
                                        // A null path makes filePath!! throw, which the catch
                                        // prints; selectedFilePath is set only after uploadMedia
                                        // was called without throwing.
                                        val file = File(filePath!!)
                                        // The part's type comes from the file extension: a
                                        // recording saved as rec.m4a is sent as audio/m4a in the
                                        // form field named file.
                                        val mediaType = "audio/${file.extension}".toMediaType()
                                        val postBody = file.asRequestBody(mediaType)
                                        val filePart =
                                            MultipartBody.Part.createFormData("file", file.name, postBody)
                                        addPostViewModel.uploadMedia(filePart)
                                        selectedFilePath = filePath
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun onFileError() {
                                    showFragmentSnackbar(binding.rootFeedDetails, getString(R.string.msg_audio_recording_error))
                                }

                                // A refused microphone permission leaves the screen unchanged,
                                // with no message.
                                override fun onPermissionDenied() {
                                }
                            })
                    }
                }
                R.id.ivClosReplying -> {
                    // Hides the reply banner and clears the target, so the next comment is posted
                    // top-level.
                    binding.tvReplying.visibility = View.GONE
                    binding.ivClosReplying.visibility = View.GONE
                    replyingToCommentId = null
                }
                R.id.ivEmoji -> {
                    val emojiDialog = EmojiBottomSheetDialog()
                    // Opens the premium emoji sheet for this post with its owner's id; a missing
                    // owner makes toString() pass the text "null", not a null value.
                    val emojiType = getString(R.string.lbl_premium_emoji)
                    val postId = feedData?.id
                    val ownerId = feedData?.userId?._id.toString()
                    emojiDialog.emojiType = emojiType
                    emojiDialog.gameId = postId
                    emojiDialog.userId = ownerId
                    emojiDialog.show(
                        activity?.supportFragmentManager!!,
                        "emojiBottomSheetDialog"
                    )
                    // The insufficient balance callback is attached after show(), which commits
                    // the sheet asynchronously.
                    emojiDialog.onInsufficientBalance = { showInsufficientBalanceDialog() }
                }
                R.id.ivGallery -> {
                    dialog.dismiss()
                    // Opens the picker with the current MIME filter, passing pickMediaLauncher and
                    // mediaPickListener.
                    MediaPicker.pickMedia(
                        this@FeedDetailsFragment,
                        pickMediaLauncher,
                        mediaPickListener,
                        selectedMimeType
                    )
                }
                R.id.ivMore -> {
                    // Needs the post to be loaded: feedData!! throws while it is null.
                    onMoreOptionsClick(view, feedData!!)
                }
                R.id.ivPremiumSupport -> {
                    dialogSupportMain.dismiss()
                    // Both this branch and the subscribe branch send ownerUserId, which
                    // showFeedSupportDialog set from the post shown in that dialog.
                    navigateTo(R.id.action_feed_detail_to_premiumSupportFragment) { bundle ->
                        bundle.putString(Key.USER_ID, ownerUserId)
                    }
                }
                R.id.ivProfileImage, R.id.tvUser -> {
                    // Falls back to an empty user id when the post has no owner id, but still
                    // throws if feedData itself is null.
                    navigateTo(R.id.action_feedDetails_to_otherUserProfileFragment) { bundle ->
                        bundle.putString(Key.USER_ID, feedData!!.userId?._id ?: "")
                    }
                }
                R.id.ivSend -> {
                    hideKeyBoard()
                    // The text mode flag and lastCommentId are reset even when the input turns out
                    // to be blank.
                    isTextInput = true
                    lastCommentId = ""
                    // Blank input, spaces only included, shows an error instead of posting.
                    if (!binding.etComment.trimmedText.isBlank()) {
                        commentsViewModel.postComment(
                            CommentRequest(
                                contentId = feedId,
                                parentCommentId = replyingToCommentId,
                                comment = binding.etComment.trimmedText,
                                commentType = if (feedType.isNotEmpty() && feedType == "instant") "text" else if (binding.etComment.trimmedText.isNotEmpty()) "text" else null,
                                type = feedType,
                            )
                        )
                        // The input and the reply banner clear right after the request is made,
                        // before its answer arrives.
                        binding.etComment.setText("")
                        binding.tvReplying.visibility = View.GONE
                        binding.ivClosReplying.visibility = View.GONE
                        replyingToCommentId = null
                    } else {
                        showFragmentSnackbar(binding.rootFeedDetails, getString(R.string.error_enter_something_in_comment))
                    }
                    // Runs on both paths, so the soft keyboard stays hidden after a send or after
                    // the error.
                    requireActivity().window
                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
                R.id.ivSubscribe -> {
                    dialogSupportMain.dismiss()
                    navigateTo(R.id.action_feed_detail_to_subscribeFragment) { bundle ->
                        bundle.putString(Key.USER_ID, ownerUserId)
                    }
                }
                R.id.ivVoiceChat -> {
                    isTextInput = false
                    selectedMimeType = "audio/*"
                    // Inside this object `this` is the click listener, not the fragment, so the
                    // dialog is handed this same listener; this branch calls show() itself only on
                    // later taps, after retargeting the dialog's filter.
                    if (this@FeedDetailsFragment::dialog.isInitialized.not()) {
                        dialog = MenuDialogs.createMediaPickerDialog(
                            activity = requireActivity(),
                            listener = this,
                            selectedMimeType = selectedMimeType,
                        )
                    } else {
                        MenuDialogs.updateMediaPickerDialog(
                            requireContext(),
                            dialog,
                            selectedMimeType
                        )
                        dialog.show()
                    }
                }
                else -> {

                }
            }
        }
    }
    /**
     * Stored by onSurveySubmit next to the survey request it sends.
     */
    var pendingSurveyView: MaterialTextView? = null

    /**
     * Handles a picked file: files over 20 MB are refused with a message, others are uploaded
     * through addPostViewModel as a multipart part named file.
     */
    private val mediaPickListener = object : MediaPicker.MediaPickListener {
        override fun onMediaPicked(
            filePath: String?,
            mimeType: String
        ) {
            try {
                val file = File(filePath!!)
                // picked files above 20 MB are rejected
                if (MediaUtils.getFileSizeInMb(file) > 20.0) {
                    showFragmentSnackbar(binding.rootFeedDetails, getString(R.string.error_file_size_limit))
                } else {
                    // Here selectedFilePath is set before the upload, unlike the recording path,
                    // where it is set after.
                    selectedFilePath = filePath
                    try {
                        val file = File(selectedFilePath ?: "")
                        // The type string is built from the file extension, as on the recording
                        // path.
                        val mediaType =
                            "audio/${file.extension}".toMediaType()
                        val postBody = file.asRequestBody(mediaType)
                        val filePart =
                            MultipartBody.Part.createFormData("file", file.name, postBody)
                        addPostViewModel.uploadMedia(filePart)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Cancelling, picking several files and a refused permission all leave the screen
        // unchanged.
        override fun onCancelled() {
        }

        override fun onMultipleMediaPicked(paths: ArrayList<*>) {
        }

        override fun onPermissionDenied() {
        }
    }

    /**
     * Fetches the activity's rewarded video ad instance, keeps it in rewardedVideoAd (also
     * readable as interstitialAd), hands its events to FeedAdsListener with this fragment and
     * starts an asynchronous load for adUnitId.
     */
    fun loadRewardedVideoAd() {
        val rewardedAd = MobileAds.getRewardedVideoAdInstance(requireActivity())
        rewardedVideoAd = rewardedAd
        rewardedAd.rewardedVideoAdListener = FeedAdsListener(this)
        rewardedVideoAd?.loadAd(
            adUnitId,
            AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build()
        )
    }

    /**
     * Asks the user to buy coins: Cancel only dismisses, the positive button goes through
     * NavigateToCoinStoreListener, and setCancelable(false) stops back presses and outside taps
     * from closing it, so one of the two buttons must be chosen.
     */
    fun showInsufficientBalanceDialog() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireActivity(),
                R.style.AlertDialogCustom
            )
        ).create()
        builder.setTitle(getString(R.string.lbl_insufficient_balance))
        builder.setMessage(getString(R.string.msg_insufficient_balance))
        builder.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.btn_cancel),
            DialogDismissListener(builder)
        )
        builder.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.lbl_show_plans),
            NavigateToCoinStoreListener(this, builder)
        )
        builder.setCancelable(false)
        builder.show()
    }

    // removes the shared player and pause icon from the item they were last attached to
    private fun detachPlayerViews(playerView: PlayerView, pauseView: AppCompatImageView) {
        // indexOfChild returns -1 for a view that is not a child, so the >= 0 checks skip a view
        // that is already detached; the pause icon is looked up in the player view's parent, since
        // both are added to the same container. Removing them first matters because addView throws
        // IllegalStateException for a child that still has a parent.
        val parent = playerView.parent as ViewGroup?
        val playerIndex = parent?.indexOfChild(playerView)
        if (playerIndex != null && playerIndex >= 0) {
            parent?.removeViewAt(playerIndex)
        }
        val pauseIndex = parent?.indexOfChild(pauseView)
        if (pauseIndex != null && pauseIndex >= 0) {
            parent?.removeViewAt(pauseIndex)
        }
    }

    override fun onLikeAction(postId: String, isLiked: Boolean) {
        // The like goes out with type instant, and feedData is then re-posted to the
        // activity-scoped homeFeedItem; feedData!! throws while the post is not set.
        homeViewModel.likePost(LikeRequest(postId, isLiked, "instant"))
        homeViewModel.homeFeedItem.postValue(feedData!!)
    }

    override fun onCommentAction(
        request: CommentRequest,
        isUploadIcon: Boolean,
        type: String?
    ) {
        // The post row's emoji comment (its premium emoji sheet's pick) opens no super comment step.
        isSending = request.commentType == "emoji"
        commentsViewModel.addComment(request)
    }

    override fun onBookmarkAction(postId: String, isBookmarked: Boolean) {
        // The bookmark state travels in the request's isShared field; the post is then re-posted
        // to homeFeedItem, as with a like.
        homeViewModel.bookmarkPost(
            LikeRequest(
                contentId = postId,
                isShared = isBookmarked
            )
        )
        homeViewModel.homeFeedItem.postValue(feedData!!)
    }

    override fun onHashtagSelected(hashtag: Hashtag) {

    }

    fun onFeedHideAction(data: FeedListData?) {

    }

    /**
     * Opens the thread screen with the whole post as a parcelable under Key.MODEL.
     */
    override fun onFeedItemAction(postData: FeedListData) {
        navigateTo(R.id.action_feedDetails_to_threadDetailsFragment) {
            it.putParcelable(Key.MODEL, postData)
        }
    }

    override fun onUserClick(userId: String?) {
        navigateTo(R.id.action_feedDetails_to_otherUserProfileFragment) {
            it.putString(Key.USER_ID, userId)
        }
    }

    override fun onHashtagAction(hashtag: String) {
        navigateTo(R.id.action_feedDetails_to_gameDetailsFragment) {
            it.putString(Key.HASHTAG, hashtag)
        }
    }

    fun onMoreOptionsClick(view: View, postData: FeedListData) {
        // Runs in lifecycleScope, so the user id read and the menu display are cancelled with the
        // fragment's lifecycle.
        lifecycleScope.launch {
            val currentUser = preferenceHelper.getUserId()
            val list = ArrayList<PopupMenuItem>()
            // Highlight posts: the team owner, or the author when the post grants privilege, get
            // only Delete; anyone who is not the author gets Follow or Unfollow, Report, Block and
            // Mute or Unmute. An author without privilege who is not the team owner matches
            // neither branch and gets an empty menu.
            if (postData.isHighlight) {
                if (currentUser == postData.teamOwnerId ||
                    (currentUser == postData.userId?._id && postData.hasPrivilege)
                ) {
                    list.add(PopupMenuItem(getString(R.string.action_delete), "Delete", R.drawable.ic_delete))
                } else if (currentUser != postData.userId?._id) {
                    // isFollowed!! and isMute!! throw when the owner or these flags are null.
                    if (postData.userId?.isFollowed!!) {
                        list.add(PopupMenuItem(getString(R.string.lbl_unfollow), "Unfollow", R.drawable.ic_unfollow))
                    } else {
                        list.add(PopupMenuItem(getString(R.string.lbl_follow), "Follow", R.drawable.ic_user))
                    }
                    list.add(
                        PopupMenuItem(
                            activity?.resources?.getString(R.string.action_report),
                            "Report",
                            R.drawable.ic_report
                        )
                    )
                    list.add(PopupMenuItem(getString(R.string.action_block), "Block", R.drawable.ic_block))
                    if (postData.userId?.isMute!!) {
                        list.add(PopupMenuItem(R.drawable.ic_unmute, getString(R.string.lbl_unmute)))
                    } else {
                        list.add(PopupMenuItem(getString(R.string.lbl_mute), "Mute", R.drawable.ic_mute))
                    }
                }
            } else {
                // Ordinary posts: the author gets only Delete, everyone else gets the same four
                // kinds of item as on highlights.
                if (currentUser == postData.userId?._id) {
                    list.add(PopupMenuItem(getString(R.string.action_delete), "Delete", R.drawable.ic_delete))
                } else {
                    if (postData.userId?.isFollowed!!) {
                        list.add(
                            PopupMenuItem(
                                activity?.getString(R.string.lbl_unfollow),
                                "Unfollow",
                                R.drawable.ic_unfollow
                            )
                        )
                    } else {
                        list.add(
                            PopupMenuItem(
                                activity?.getString(R.string.lbl_follow),
                                "Follow",
                                R.drawable.ic_user
                            )
                        )
                    }
                    list.add(
                        PopupMenuItem(
                            activity?.resources?.getString(R.string.action_report),
                            "Report",
                            R.drawable.ic_report
                        )
                    )
                    list.add(
                        PopupMenuItem(
                            activity?.getString(R.string.action_block),
                            "Block",
                            R.drawable.ic_block
                        )
                    )
                    if (postData.userId?.isMute!!) {
                        list.add(PopupMenuItem(getString(R.string.lbl_unmute), "Unmute", R.drawable.ic_unmute))
                    } else {
                        list.add(PopupMenuItem(getString(R.string.lbl_mute), "Mute", R.drawable.ic_mute))
                    }
                }
            }
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)!!
            // Picks go to ActionHandler along with this fragment and the post.
            MenuDialogs.showOptionsMenu(
                requireContext(),
                view,
                list,
                ActionHandler(1, this@FeedDetailsFragment, postData),
                typeface
            )
        }
    }

    override fun onImageVideoAction(holder: FeedViewHolder) {
        isPlaybackPending = false
        // Same media item, already prepared and paused: resume in place without moving the views
        // or preparing again. Tapping play on the row whose video was paused only sets
        // playWhenReady.
        if (exoPlayer?.currentMediaItem == holder.player && exoPlayer?.playbackState == Player.STATE_READY && exoPlayer?.playWhenReady == false) {
            exoPlayer?.playWhenReady = true
            return
        }
        // Otherwise the surface and pause icon leave the previous row and join this row's
        // container (icon centred, 60sdp square), and the thumbnail and play button are hidden.
        detachPlayerViews(videoSurfaceView, ivPause)
        videoContainer = holder.binding?.flVideoContainer as FrameLayout?
        videoContainer?.addView(videoSurfaceView)
        val videoWidth =
            context?.resources?.getDimension(R.dimen._60sdp)!!.toInt()
        val videoHeight =
            context?.resources?.getDimension(R.dimen._60sdp)!!.toInt()
        val params =
            FrameLayout.LayoutParams(videoWidth, videoHeight, Gravity.CENTER)
        videoContainer?.addView(ivPause, params)
        holder.binding?.ivVideoThumbnail?.visibility = View.GONE
        holder.binding?.ivPlayVideo?.visibility = View.GONE
        // A row with no media item keeps the player's old item; otherwise setMediaItem replaces
        // whatever another row was playing.
        holder.player?.let {
            exoPlayer?.setMediaItem(it)
            exoPlayer?.prepare()
            exoPlayer?.playWhenReady = true
        }
        // The pause icon toggles playback; only the resume path sets its image here.
        ivPause.setOnClickListener {
            if (exoPlayer?.playWhenReady == true) {
                exoPlayer?.playWhenReady = false
            } else {
                exoPlayer?.playWhenReady = true
                ivPause.setImageResource(R.drawable.ic_pause)
            }
        }
    }

    /**
     * Same steps as onImageVideoAction for a VideoFeedViewHolder; onPostAction routes the post's
     * own row here too.
     */
    fun onVideoPlayAction(holder: VideoFeedViewHolder) {
        isPlaybackPending = false
        if (exoPlayer?.currentMediaItem == holder.player && exoPlayer?.playbackState == Player.STATE_READY && exoPlayer?.playWhenReady == false) {
            exoPlayer?.playWhenReady = true
            return
        }
        detachPlayerViews(videoSurfaceView, ivPause)
        videoContainer = holder.binding?.flVideoContainer
        videoContainer?.addView(videoSurfaceView)
        val videoWidth =
            context?.resources?.getDimension(R.dimen._60sdp)!!.toInt()
        val videoHeight =
            context?.resources?.getDimension(R.dimen._60sdp)!!.toInt()
        val params =
            FrameLayout.LayoutParams(videoWidth, videoHeight, Gravity.CENTER)
        videoContainer?.addView(ivPause, params)
        holder.binding?.ivVideoThumbnail?.visibility = View.GONE
        holder.binding?.ivPlayVideo?.visibility = View.GONE
        holder.player?.let {
            exoPlayer?.setMediaItem(it)
            exoPlayer?.prepare()
            exoPlayer?.playWhenReady = true
        }
        ivPause.setOnClickListener {
            if (exoPlayer?.playWhenReady == true) {
                exoPlayer?.playWhenReady = false
            } else {
                exoPlayer?.playWhenReady = true
                ivPause.setImageResource(R.drawable.ic_pause)
            }
        }
    }

    override fun onAudioAction(holder: AudioFeedViewHolder) {
        isPlaybackPending = true
        // As with video, a ready, paused item that is already loaded just resumes; the video
        // surface is left where it was, since audio rows use no surface.
        if (exoPlayer?.currentMediaItem == holder.player && exoPlayer?.playbackState == Player.STATE_READY && exoPlayer?.playWhenReady == false) {
            exoPlayer?.playWhenReady = true
            return
        }
        waveformSeekBar = holder.binding?.audioSeekBar
        holder.player?.let {
            exoPlayer?.setMediaItem(it)
            exoPlayer?.prepare()
            exoPlayer?.playWhenReady = true
        }
    }

    override fun onFeedShareAction(data: FeedListData) {
        // Sharing opens the same support dialog as the Support button.
        showFeedSupportDialog(data)
    }

    override fun onFeedDeleteAction(data: FeedListData) {
        // Clears isEmojiPending, then opens the emoji sheet with the type from lbl_clivis, the
        // post id and no user id.
        isEmojiPending = false
        val emojiDialog = EmojiBottomSheetDialog()
        val emojiType = getString(R.string.lbl_clivis)
        val postId = data.id
        emojiDialog.emojiType = emojiType
        emojiDialog.gameId = postId
        emojiDialog.userId = null
        emojiDialog.show(
            activity?.supportFragmentManager!!,
            "emojiBottomSheetDialog"
        )
    }

    override fun onFeedReportAction(postData: FeedListData) {
    }

    override fun onEmojiAction(data: FeedEmojiData?, postId: String) {
        // Marks a reaction as pending, so the reaction event handler leaves the row alone
        // meanwhile.
        isEmojiPending = true
        reactedPostId = postId
        // isReact is true only when data is present and not yet reacted: isReacted false sends
        // true, isReacted true sends false, and null data sends false with reactionId "null".
        emojiViewModel.reactEmoji(
            ReactEmojiRequest(
                isReact = (data?.isReacted == false),
                postId = reactedPostId,
                reactionId = data?.postReaction?._id.toString()
            )
        )
    }

    override fun onSurveySubmit(request: SubmitSuveryRequest, view: MaterialTextView?) {
        // The view is kept in pendingSurveyView next to the request.
        pendingSurveyView = view
        homeViewModel.submitSurvey(request)
    }

    override fun onFollowAction(url: String, isVideo: Boolean) {
        // Video pauses the inline player and opens FullscreenVideoActivity with the URL and the
        // current position; the position extra is null when there is no player. Other media open
        // the in-app full-screen fragment.
        if (isVideo) {
            exoPlayer?.playWhenReady = false
            val intent = Intent(requireContext(), FullscreenVideoActivity::class.java)
            intent.putExtra("web_url", url)
            intent.putExtra("key_position", exoPlayer?.currentPosition)
            startActivity(intent)
        } else {
            navigateTo(R.id.action_feed_detail_to_fullScreenFragment) {
                it.putString(Key.WEB_URL, url)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Both the comment list's player and the post's player pause; the cast needs the screen to
        // be hosted by HomeActivity, otherwise it throws ClassCastException.
        binding.rvComments.pausePlayer()
        exoPlayer?.pause()
        (requireActivity() as HomeActivity).onChildPaused()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Glide requests tied to this fragment's lifecycle.
        glideRequests = GlideApp.with(this)
        // The check avoids EventBus throwing on a second register of the same subscriber;
        // registration lasts until onDestroy, longer than the view.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Main-thread EventBus handler: replaces the emoji strip's items when the event's first value
     * is non-null. It looks for rvEmoji inside llContent's first child and does nothing if that
     * view is missing; the adapter cast throws if rvEmoji holds another adapter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(feedEmojiItem: FeedEmojiItem) {
        val data = feedEmojiItem.data
        val rvEmoji = binding.llContent.getChildAt(0)?.findViewById<RecyclerView>(R.id.rvEmoji)
        if (rvEmoji != null) {
            val emojiAdapter = rvEmoji.adapter as EmojiInFeedAdapter
            data.first?.let {
                emojiAdapter.clearItems()
                emojiAdapter.addItems(it)
                emojiAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stores the event's reactions on the post, then redraws the row's reactions from the third
     * value unless the list is empty or a reaction from this screen is pending. A null list passes
     * the check, since null != 0 is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(feedEmojiReactionItem: FeedEmojiReactionItem) {
        val data = feedEmojiReactionItem.data
        feedData?.reaction = data.first
        if (data.first?.size != 0 && isEmojiPending.not()) {
            viewHolder.updateReactions(data.third) { }
        }
    }

    override fun initView() {
        val context = requireContext()
        // Player surface: rounded clip through VideoOutlineProvider, zoom-to-fill, buffering
        // spinner always shown and, below, no controller.
        videoSurfaceView = PlayerView(context, null)
        videoSurfaceView.setOutlineProvider(VideoOutlineProvider())
        videoSurfaceView.setClipToOutline(true)
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        videoSurfaceView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        // Any earlier player is released before a new one is built, so a repeated call does not
        // leave a second player holding its resources.
        exoPlayer?.release()
        exoPlayer = SimpleExoPlayer.Builder(context).build()
        // to remove controllers view
        videoSurfaceView.useController = false
        videoSurfaceView.player = exoPlayer
        // The pause icon reused on every row: ic_pause on bg_play with 20sdp padding on each side.
        ivPause = AppCompatImageView(context, null)
        ivPause.setImageResource(R.drawable.ic_pause)
        ivPause.setBackgroundResource(R.drawable.bg_play)
        val padding = context.resources.getDimension(R.dimen._20sdp).toInt()
        ivPause.setPadding(padding, padding, padding, padding)
        // FeedPlayerListener receives this fragment.
        exoPlayer?.addListener(FeedPlayerListener(this))
        // Filled in lifecycleScope; until the reads finish, currentUserId stays null and
        // currentUserName empty.
        lifecycleScope.launch {
            currentUserId = preferenceHelper.getUserId()
            currentUserName = preferenceHelper.getUserName().toString()
        }
        // When the screen was opened from a notification, that notification is marked read.
        val notificationId = arguments?.getString("key_notification_id")
        notificationId?.let {
            notificationListViewModel.markAsRead(it)
        }
        feedId = arguments?.getString("content") ?: ""
        feedType = arguments?.getString("type") ?: ""
        hasPrivilege = arguments?.getBoolean("key_has_privilege") ?: false
        // A post shows voice chat, Support and emoji and hides Send until the watcher below
        // changes it; other types show only Send.
        binding.ivVoiceChat.visibility =
            if (feedType == "post") View.VISIBLE else View.GONE
        binding.btnSupport.visibility =
            if (feedType == "post") View.VISIBLE else View.GONE
        binding.ivEmoji.visibility =
            if (feedType == "post") View.VISIBLE else View.GONE
        binding.ivSend.visibility =
            if (feedType == "post") View.GONE else View.VISIBLE
        adapter = CommentsAdapter(requireActivity(), this, currentUserName)
        binding.rvComments.adapter = adapter
        detachPlayerViews(videoSurfaceView, ivPause)
        // Both loads start together; their answers arrive through the observers in
        // observeViewModels.
        feedDetailsViewModel.loadFeedDetails(FeedDetailsRequest(feedId, feedType))
        commentsViewModel.getComments(feedId)
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For a post by someone else, non-empty text swaps Support for Send and empty text
                // swaps back; for the user's own post or any other type, Send stays and Support
                // stays hidden. Voice chat shows whenever the box is empty in both branches,
                // non-post types included once the watcher has run.
                if (feedType == "post" && feedData?.userId?._id != currentUserId) {
                    if (binding.etComment.text?.isNotEmpty() == true) {
                        binding.btnSupport.visibility = View.GONE
                        binding.ivSend.visibility = View.VISIBLE
                    } else {
                        binding.btnSupport.visibility = View.VISIBLE
                        binding.ivSend.visibility = View.GONE
                    }
                    binding.ivVoiceChat.visibility =
                        if (binding.etComment.text?.isEmpty() == true) View.VISIBLE else View.GONE
                } else {
                    binding.btnSupport.visibility = View.GONE
                    binding.ivSend.visibility = View.VISIBLE
                    binding.ivVoiceChat.visibility =
                        if (binding.etComment.text?.isEmpty() == true) View.VISIBLE else View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and cleared only above API 23; the EventBus registration from
        // onCreate ends here.
        if (Util.SDK_INT > 23) {
            exoPlayer?.release()
            exoPlayer = null
        }
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * ivCamera and ivGallery are not wired here; they belong to the media picker dialog, which is
     * given the same listener.
     */
    override fun setupClickListeners() {
        binding.ivClosReplying.setOnClickListener(clickListener)
        binding.ivSend.setOnClickListener(clickListener)
        // Scrolling the nested view goes to FeedScrollListener.
        binding.nsvFeedDetails.setOnScrollChangeListener(scrollListener)
        binding.ivMore.setOnClickListener(clickListener)
        binding.ivBack.setOnClickListener(clickListener)
        binding.ivVoiceChat.setOnClickListener(clickListener)
        binding.ivProfileImage.setOnClickListener(clickListener)
        binding.tvUser.setOnClickListener(clickListener)
        binding.btnSupport.setOnClickListener(clickListener)
        binding.ivEmoji.setOnClickListener(clickListener)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is not doubled
     * when the view is recreated. Each state goes through handle with the root view, a handler
     * class built on this fragment and, except for the survey message, the same four control ids.
     */
    override fun observeViewModels() {
        // Emoji reaction answers go to ReplyStateObserver, and media upload answers (recording or
        // picked file) go to ReplyActionObserver.
        emojiViewModel.reactEmojiState.observe(
            viewLifecycleOwner,
            ReplyStateObserver(this)
        )
        addPostViewModel.uploadResult.observe(
            viewLifecycleOwner,
            ReplyActionObserver(this)
        )
        feedDetailsViewModel.feedDetails.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    changeEnabledViews = arrayListOf(
                        R.id.ivClosReplying,
                        R.id.tvReplying,
                        R.id.btnSupport,
                        R.id.ivMore,
                    ),
                    responseHandler = FeedDetailsResponseHandler(this)
                )
            }
        }
        // Posting a comment, posting a super comment and loading the list each have their own
        // handler.
        commentsViewModel.commentPostState.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    changeEnabledViews = arrayListOf(
                        R.id.ivClosReplying,
                        R.id.tvReplying,
                        R.id.btnSupport,
                        R.id.ivMore,
                    ),
                    responseHandler = CommentPostObserver(this)
                )
            }
        }
        commentsViewModel.superCommentState.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    changeEnabledViews = arrayListOf(
                        R.id.ivClosReplying,
                        R.id.tvReplying,
                        R.id.btnSupport,
                        R.id.ivMore,
                    ),
                    responseHandler = SuperCommentSuccessObserver(this)
                )
            }
        }
        commentsViewModel.commentsListState.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    changeEnabledViews = arrayListOf(
                        R.id.ivClosReplying,
                        R.id.tvReplying,
                        R.id.btnSupport,
                        R.id.ivMore,
                    ),
                    responseHandler = CommentsListObserver(this)
                )
            }
        }
        // Delete, error and refresh answers from GeneralViewModel, the model the options menu's
        // helpers reach through getGeneralViewModel.
        generalViewModel.feedDeleteState.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    changeEnabledViews = arrayListOf(
                        R.id.ivClosReplying,
                        R.id.tvReplying,
                        R.id.btnSupport,
                        R.id.ivMore,
                    ),
                    responseHandler = FeedDeleteObserver(this)
                )
            }
        }
        generalViewModel.errorMessageState.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    changeEnabledViews = arrayListOf(
                        R.id.ivClosReplying,
                        R.id.tvReplying,
                        R.id.btnSupport,
                        R.id.ivMore,
                    ),
                    responseHandler = ErrorMessageObserver(this)
                )
            }
        }
        generalViewModel.feedRefreshState.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    changeEnabledViews = arrayListOf(
                        R.id.ivClosReplying,
                        R.id.tvReplying,
                        R.id.btnSupport,
                        R.id.ivMore,
                    ),
                    responseHandler = FeedRefreshObserver(this)
                )
            }
        }
        homeViewModel.surveyRatingState.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    changeEnabledViews = arrayListOf(
                        R.id.ivClosReplying,
                        R.id.tvReplying,
                        R.id.btnSupport,
                        R.id.ivMore,
                    ),
                    responseHandler = SurveyRatingObserver(this)
                )
            }
        }
        // The survey message is the one state handled without control ids.
        generalViewModel.surveyMessageState.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    responseHandler = SurveyMessageObserver(this)
                )
            }
        }
        homeViewModel.messageState.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    changeEnabledViews = arrayListOf(
                        R.id.ivClosReplying,
                        R.id.tvReplying,
                        R.id.btnSupport,
                        R.id.ivMore,
                    ),
                    responseHandler = MessageToastObserver(this)
                )
            }
        }
        highLightsViewModel.highlightsState.observe(viewLifecycleOwner) {
            it?.let {
                it.handle(
                    binding.rootFeedDetails,
                    changeEnabledViews = arrayListOf(
                        R.id.ivClosReplying,
                        R.id.tvReplying,
                        R.id.btnSupport,
                        R.id.ivMore,
                    ),
                    responseHandler = HighlightsResultObserver(this)
                )
            }
        }
    }

    fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFeedDetailsBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container, not the inflater.
        return FragmentFeedDetailsBinding.inflate(inflater, container, false)
    }

    override fun onCommentClick(reply: CommentResponse?) {
        // A null reply does nothing.
        val commentData = reply ?: return
        replyingToCommentId = commentData._id
        // The banner reads the lbl_replying_to text plus the commenter's username; a missing
        // username is joined as "null".
        binding.tvReplying.text = getString(R.string.lbl_replying_to) + " " + commentData.userId?.username
        binding.tvReplying.visibility = View.VISIBLE
        binding.ivClosReplying.visibility = View.VISIBLE
    }

    override fun onLinkAction(userId: String) {
        navigateTo(R.id.action_feedDetails_to_otherUserProfileFragment) {
            it.putString(Key.USER_ID, userId)
        }
    }

    override fun onPinClick(reply: CommentResponse?) {
        val commentData = reply ?: return
        // The comment id is recorded even when the screen is not a post or the dialog is
        // cancelled, since the assignment comes before the type check.
        lastCommentId = commentData._id.toString()
        // Pinning is offered only on post screens.
        if (feedType == "post") {
            lifecycleScope.launch {
                // isPinned!! throws when the flag is null; the message depends on it while the
                // confirm button always reads lbl_pin.
                val message: String = if (commentData.isPinned!!) {
                    getString(R.string.msg_unpin_comment)
                } else {
                    getString(R.string.msg_pin_comment)
                }
                val builder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireActivity(),
                        R.style.AlertDialogCustom
                    )
                ).create()
                builder.setTitle(getString(R.string.lbl_pin_comment))
                builder.setMessage(message)
                builder.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(R.string.btn_cancel),
                    DialogDismissListener(builder)
                )
                builder.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.lbl_pin),
                    DialogInterface.OnClickListener { _, _ ->
                        builder.dismiss()
                        // Pinning goes through likeComment with isPinned flipped: a pinned comment
                        // is sent false, an unpinned one true.
                        commentsViewModel.likeComment(
                            LikeRequest(
                                commentId = commentData._id,
                                isPinned = !commentData.isPinned!!
                            )
                        )
                    })
                builder.setCancelable(false)
                builder.show()
            }
        }
    }

    override fun onViewMoreClick(holder: CommentsAdapter.CommentHolder) {
        // The comment list's player moves to this comment's row; onCommentDetached below takes it
        // off a row.
        binding.rvComments.attachPlayer(holder)
    }

    fun onCommentDetached(holder: CommentsAdapter.CommentHolder) {
        binding.rvComments.detachPlayer(holder)
    }

    override fun onExpandChanged(commentId: String, isLiked: Boolean) {
        // Sends a like on the comment with type comment; onLikeClick calls this with the flipped
        // state.
        commentsViewModel.likeComment(LikeRequest(commentId, isLiked, "comment"))
    }

    fun showFeedSupportDialog(data: FeedListData) {
        // Builds a fresh dialog on each call, replacing dialogSupportMain.
        val supportBinding = DialogSupportBinding.inflate(layoutInflater)
        // Media and game cover load from the base URL plus their paths.
        glideRequests.load(AppConstants.MEDIA_BASE_URL + data.media).into(supportBinding.ivMedia)
        glideRequests.load(AppConstants.MEDIA_BASE_URL + data.gameId?.coverPhoto)
            .into(supportBinding.ivGameCover)
        supportBinding.tvGameName.text = data.gameId?.name
        supportBinding.tvTitle.text = data.title
        supportBinding.tvContent.text = data.content
        // View count: 1 gives "1 view", 5 gives "5 views", and 0 or less leaves the text empty.
        if (data.viewCount > 0) {
            if (data.viewCount == 1) {
                supportBinding.tvViews.text = "${data.viewCount} ${getString(R.string.lbl_view)}"
            } else {
                supportBinding.tvViews.text = "${data.viewCount} ${getString(R.string.lbl_views)}"
            }
        } else {
            supportBinding.tvViews.text = ""
        }
        // Remembered for the subscribe and premium support buttons, which navigate with it; a
        // missing owner gives the text "null".
        ownerUserId = data.userId?._id.toString()
        // Full-screen black theme with no title bar; back press or the close button dismisses it.
        dialogSupportMain = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
        dialogSupportMain.setCancelable(true)
        dialogSupportMain.setContentView(supportBinding.root)
        supportBinding.ivClose.setOnClickListener { dialogSupportMain.dismiss() }
        supportBinding.ivSubscribe.setOnClickListener(clickListener)
        supportBinding.ivPremiumSupport.setOnClickListener(clickListener)
        // blurred snapshot of the screen as the dialog background
        val bitmap = ImageUtils.blur(ImageUtils.getBitmapFromView(binding.root), 50)
        // The snapshot is taken before show(), so it captures the screen beneath the dialog.
        supportBinding.root.background = BitmapDrawable(resources, bitmap)
        dialogSupportMain.show()
    }

    /**
     * Static forwarders let helpers holding a fragment reference call its balance dialog and ad
     * loading.
     */
    companion object {
        const val NO_REQUEST_CODE = 0

        fun showInsufficientBalanceDialog(fragment: FeedDetailsFragment) = fragment.showInsufficientBalanceDialog()

        /** The ads a super comment is paid with: the next one loads, and shows once loaded. */
        fun loadInterstitialAd(fragment: FeedDetailsFragment) = fragment.loadInterstitialAd()
    }

    override fun onAudioPostAction(holder: AudioFeedViewHolder) {
        // Toggles play and pause only when this row's item is the one already in the player; any
        // other row is left alone.
        if (exoPlayer?.currentMediaItem == holder.player) {
            val isPlayWhenReady = exoPlayer?.playWhenReady
            exoPlayer?.playWhenReady = !isPlayWhenReady!!
        }
    }

    /* The names the screen's helpers read it by. */

    /** The comments list's adapter. */
    val feedAdapter: CommentsAdapter
        get() = adapter

    /** The uploaded voice file's name, posted as the next voice comment. */
    var draftText = ""

    /** Set while an emoji comment is sent, so that its answer opens no super comment step. */
    var isSending = false

    /**
     * The super comment picked in its dialogs: the ads left to watch for it (height), the ads it
     * takes (width) and its kind (position).
     */
    var lastKnownHeight = 0
    var lastKnownWidth = 0
    var lastKnownPosition = 0

    /* The post row's and the comment rows' actions under the names the rows call them by. */

    /** The post is already open here; its row's open action leaves it as it is. */
    override fun onFeedEditAction(data: FeedListData) {}

    /** The post row's menu button. */
    override fun onFeedViewAction(view: View, data: FeedListData) = onMoreOptionsClick(view, data)

    /* The open post's media full screen (onFollowAction): a post's fullscreen button and picture, an instant's fullscreen button. */

    override fun viewDetails(id: String?, data: FeedListData) = onFollowAction(mediaBaseUrl + data.media, true)

    /**
     * Image posts open in the in-app full-screen fragment; other types fall back to the inherited
     * onAction.
     */
    override fun onAction(data: FeedListData) =
        if (data.type == "image") onFollowAction(mediaBaseUrl + data.media, false) else super.onAction(data)

    /**
     * Full-screen video from mediaUrl rather than media; null data does nothing.
     */
    override fun onMessageFullscreen(data: FeedListData?) {
        data?.let { onFollowAction(mediaBaseUrl + it.mediaUrl, true) }
    }

    /**
     * FeedViewHolder2 is accepted as a VideoFeedViewHolder, so the post's own row takes the video
     * play path.
     */
    override fun onPostAction(data: FeedViewHolder2) = onVideoPlayAction(data)

    /** The post row's Support is the screen's support dialog, as the bottom bar's Support shows it. */
    override fun onActionSupport(data: FeedListData) = onFeedShareAction(data)

    /** The post row's premium emoji: the premium emoji sheet, whose pick the row sends as an emoji comment. */
    override fun onVideoCall(data: FeedListData) {
        val emojiDialog = EmojiBottomSheetDialog()
        emojiDialog.emojiType = getString(R.string.lbl_premium_emoji)
        emojiDialog.gameId = data.id
        emojiDialog.userId = data.userId?._id.toString()
        emojiDialog.show(requireActivity().supportFragmentManager, "emojiBottomSheetDialog")
        // feedViewHolder!! throws unless the post's row has been stored; the pick handler gets the
        // post and that row.
        emojiDialog.emojiSelectListener = EmojiSelectHandler(data, feedViewHolder!!)
    }

    /** A comment's like turns it the other way. */
    override fun onLikeClick(holder: CommentsAdapter.CommentHolder) {
        // bindingAdapterPosition is -1 (NO_POSITION) for an unbound row, so getOrNull returns null
        // and nothing is sent; a comment without an id is skipped the same way.
        val comment = adapter.comments.getOrNull(holder.bindingAdapterPosition) ?: return
        // A null or false isLiked sends a like, true sends an unlike.
        onExpandChanged(comment._id ?: return, comment.isLiked != true)
    }

    /**
     * The base class's binding hook, inflating the screen layout without attaching it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = getBinding(inflater, container)

    /** The gallery picker's launcher. */
    val pickMediaLauncher
        get() = galleryLauncher

    /** The post's own row, kept so that later answers can reach it. */
    var feedViewHolder: FeedViewHolder2? = null

    /** The rewarded ad the super comment is paid with. */
    var interstitialAd: RewardedVideoAd?
        get() = rewardedVideoAd
        set(value) {
            // Writing interstitialAd writes rewardedVideoAd; they are one value under two names.
            rewardedVideoAd = value
        }

    /**
     * Loads the rewarded ad; the companion's loadInterstitialAd forwards here.
     */
    fun loadInterstitialAd() = loadRewardedVideoAd()

    /** The stored preferences, under the names the helpers read them by. */
    val viewModel: FlowCollector
        get() = preference
    /**
     * The same preference as viewModel above, under a second name.
     */
    val preferenceHelper: FlowCollector
        get() = preference
    /**
     * Builds a new UserIdPreference around preference on every read.
     */
    val pref: UserIdPreference
        get() = UserIdPreference(preference)
}
