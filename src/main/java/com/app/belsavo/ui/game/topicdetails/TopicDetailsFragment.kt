/*
 * Shows one topic's details and its comment thread, and lets the user like it, subscribe to it,
 * comment, reply to a comment or open the author's profile. initView reads the topic id, records a
 * view, then asks for the topic details and the comments. observeViewModels fills the header from
 * the details response and reloads the list after a comment is added. Clicks and adapter callbacks
 * change local state (isLiked, likeCount, isSubscribed, replyToCommentId) straight away and send
 * the matching request, without waiting for its result. A topic whose media is a video plays in an
 * ExoPlayer that is built and released in different lifecycle callbacks depending on the SDK
 * level.
 */
package com.app.clivi.ui.game.topicdetails

import app.media.BaseListAdapter as BaseAdapter
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import images.ImageLoader.loadImage as loadAvatar
import com.app.clivi.R
import com.app.clivi.data.models.request.game.TopicDetailsResponse
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.general.ViewCountRequest
import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.home.CommentResponse
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.Util
import app.comments.CommentsAdapter
import databinding.FragmentTopicDetailsBinding
import com.app.clivi.base.utils.extention.handleListApiView
import viewstate.handleViewState
import viewstate.navigate
import viewstate.showFragmentSnackbar as showSnackBar
import app.image.loadImage
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener
import network.ApiConstants
import app.game.topicdetails.TopicDetailsHiltBase

class TopicDetailsFragment : TopicDetailsHiltBase<FragmentTopicDetailsBinding>(), CommentsAdapter.CommentListener {

	/**
	 * Comes from the "topic_id" argument and is empty when that argument is absent; every request
	 * here uses it as the content id.
	 */
	private var topicId: String = ""
	private var authorId: String = ""
	/**
	 * Null means a top-level comment; onCommentClick sets it, and it is sent as parentCommentId
	 * and then cleared after a send or a close tap.
	 */
	private var replyToCommentId: String? = null
	private var isLiked: Boolean = false
	/**
	 * Seeded from the details response, then moved by one on each like tap so the counter updates
	 * without a reload.
	 */
	private var likeCount: Int = 0
	private var isSubscribed: Boolean = false
	private var currentUserId: String = ""
	private val topicViewModel: TopicDetailsViewModel by viewModels()
	private val commentsViewModel: CommentsViewModel by viewModels()
	private val generalViewModel: GeneralViewModel by viewModels()
	/**
	 * Null means no player is running; startPlayer checks this so it never builds a second one.
	 */
	private var player: ExoPlayer? = null
	/**
	 * Set only when the topic's media is a video; until then startPlayer returns at once.
	 */
	private var videoUrl: String? = null

	/**
	 * One debounced listener serves every clickable view and picks the action by view id.
	 */
	private val clickListener = object : DebouncedClickListener() {
		override fun onDebouncedClick(v: View) {
			when (v.id) {
				R.id.ivBack -> requireActivity().onBackPressed()
				R.id.ivSend -> {
					// Whitespace-only input is ignored; the trimmed text is what gets sent.
					if (binding.etComment.text.toString().trim().isNotBlank()) {
						commentsViewModel.addComment(
							CommentRequest(
								contentId = topicId, parentCommentId = replyToCommentId,
								comment = binding.etComment.text.toString().trim(), type = "topic"
							)
						)
						// The input and the reply banner are reset after sending, so the next
						// comment is top-level unless a reply is chosen again.
						binding.etComment.setText("")
						binding.tvReplying.isVisible = false
						binding.ivClosReplying.isVisible = false
						replyToCommentId = null
					}
				}
				R.id.ivClosReplying -> {
					binding.tvReplying.isVisible = false
					binding.ivClosReplying.isVisible = false
					replyToCommentId = null
				}
				R.id.ivSubscribe -> {
					// The flag is flipped before the request, so the request carries the new
					// state: not subscribed → tap sends isFollow=true and tints the icon pink.
					isSubscribed = !isSubscribed
					generalViewModel.followUnFollow(
						FollowUnFollowRequest(type = "topic", contentId = topicId, isFollow = isSubscribed)
					)
					if (isSubscribed)
						binding.ivSubscribe.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPink), PorterDuff.Mode.SRC_IN)
					else binding.ivSubscribe.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorWhite), PorterDuff.Mode.SRC_IN)
				}
				R.id.ivProfileImage, R.id.tvUser -> navigate(R.id.action_topicDetails_to_otherUserProfileFragment) {
					putString("user_id", authorId)
				}
				R.id.tvLike -> {
					// Same toggle-then-send order as subscribe: with 5 likes and not liked, a tap
					// sends isLiked=true and shows 6 in pink; a second tap sends false and shows 5
					// in white.
					isLiked = !isLiked
					commentsViewModel.likeComment(
						LikeRequest(
							contentId = topicId,
							isLiked = isLiked,
							type = "topic"
						)
					)
					if (isLiked) {
						likeCount++
						binding.tvLike.text = likeCount.toString()
						binding.tvLike.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPink))
						binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
							ContextCompat.getDrawable(requireContext(), R.drawable.ic_like_selected), null, null, null
						)
					} else {
						likeCount--
						binding.tvLike.text = likeCount.toString()
						binding.tvLike.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
						binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
							ContextCompat.getDrawable(requireContext(), R.drawable.ic_like), null, null, null
						)
					}
				}
			}
		}
	}

	override fun setClickListeners() {
		binding.ivSend.setOnClickListener(clickListener)
		binding.tvLike.setOnClickListener(clickListener)
		binding.ivBack.setOnClickListener(clickListener)
		binding.ivSubscribe.setOnClickListener(clickListener)
		binding.ivClosReplying.setOnClickListener(clickListener)
		binding.ivProfileImage.setOnClickListener(clickListener)
		binding.tvUser.setOnClickListener(clickListener)
	}

	override fun initView() {
		topicId = arguments?.getString("topic_id") ?: ""
		// The user id is read in a coroutine, so it is assigned only when that coroutine runs.
		lifecycleScope.launch { currentUserId = preferences.getUserId().toString() }
		binding.rvComments.setupRecyclerView {
			adapter = CommentsAdapter(requireActivity(), this@TopicDetailsFragment, currentUserId)
			layoutManager = LinearLayoutManager(context)
		}
		// Pull-to-refresh reloads the comments without the loading indicator.
		binding.rvComments.setupSwipeRefresh(false) {
			commentsViewModel.loadComments(topicId, showLoading = false)
		}
		// A view is counted each time initView runs, before the details are requested.
		generalViewModel.viewCountIncrease(ViewCountRequest(type = "topic", contentId = topicId))
		topicViewModel.getTopicDetails(topicId)
		commentsViewModel.loadComments(topicId)
	}

	override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = FragmentTopicDetailsBinding.bind(
		inflater.inflate(R.layout.fragment_topic_details, parent, false)
	)


	override fun observeViewModels() {

		// A status other than 1 shows the server's message; on success the whole list is cleared
		// and reloaded rather than the new comment being inserted.
		commentsViewModel.addCommentResult.observe(this) {
			it?.handleViewState(binding.rvComments, listOf(R.id.ivSubscribe, R.id.ivEmoji)) { response ->
				if (response != null) {
					if (response.status != 1) {
						showSnackBar(binding.rvComments, response.message!!)
					} else {
						(binding.rvComments.recyclerView?.adapter as BaseAdapter<CommentResponse>).clear()
						commentsViewModel.loadComments(topicId, true)
					}
				}
			}
		}
		// Loading, empty, error and list states for the comments are all rendered by
		// handleListApiView.
		commentsViewModel.comments.observe(this) {
			it?.handleListApiView(binding.rvComments, listOf(R.id.ivSubscribe, R.id.ivEmoji))
		}
		topicViewModel.topicDetailsState.observe(this) {
			it?.handleViewState(binding.root, listOf(R.id.ivSubscribe, R.id.ivEmoji)) { response ->
				if (response?.status == 1) {
					val data = response.data as TopicDetailsResponse?
					if (data != null) {
						with(binding) {
							// The author id is kept so the avatar and name clicks can open that
							// author's profile.
							authorId = data.userId?._id!!
							tvUser.text = data.userId?.name
							loadAvatar(ApiConstants.BASE_IMAGE_URL, data.userId?.photo, ivProfileImage)
							val createdAt = data.createdAt!!
							// The timestamp is parsed with the input pattern and shown as day,
							// short month name and year in the device locale.
							val mInputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
							val mOutputDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
							val mParsedDate = mInputDateFormat.parse(createdAt)
							tvDate.text = mOutputDateFormat.format(mParsedDate!!)
							// A null or blank media path leaves both the player view and the cover
							// image as they are.
							if (!data.image.isNullOrBlank()) {
								// Videos play in the player view, anything else is shown as a cover image
								pvTopicDetails.isVisible = data.image!!.contains(".mp4")
								ivCover.isVisible = !data.image!!.contains(".mp4")
								if (data.image!!.contains(".mp4")) {
									val videoUrl = "${ApiConstants.BASE_IMAGE_URL}${data.image}"
									this@TopicDetailsFragment.videoUrl = videoUrl
									// A new player is built on every successful details emission
									// and stored in player, which is released in onPause or onStop;
									// the player it replaces (one onStart built) is released first.
									this@TopicDetailsFragment.player?.release()
									val exoPlayer = ExoPlayer.Builder(requireContext()).build()
									pvTopicDetails.player = exoPlayer
									exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
									exoPlayer.playWhenReady = true
									exoPlayer.prepare()
									this@TopicDetailsFragment.player = exoPlayer
								} else {
									ivCover.loadImage("${ApiConstants.BASE_IMAGE_URL}${data.image}")
								}
							}
							tvTitle.text = data.title
							tvDesc.text = data.description
							tvLike.text = data.likeCount.toString()
							tvComments.text = data.commentCount.toString()
							// Both like fields are reset from the response here, which overwrites
							// any earlier local toggles.
							isLiked = data.isLiked!!
							likeCount = data.likeCount ?: 0
							// Anything other than true, including null, counts as not subscribed.
							isSubscribed = data.isSubscribed == true
							if (data.isSubscribed == true) {
								ivSubscribe.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPink), PorterDuff.Mode.SRC_IN)
							} else {
								ivSubscribe.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorWhite), PorterDuff.Mode.SRC_IN)
							}
							if (data.isLiked!!) {
								tvLike.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPink))
								tvLike.setCompoundDrawablesWithIntrinsicBounds(
									ContextCompat.getDrawable(requireContext(), R.drawable.ic_like_selected), null, null, null
								)
							} else {
								tvLike.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
								tvLike.setCompoundDrawablesWithIntrinsicBounds(
									ContextCompat.getDrawable(requireContext(), R.drawable.ic_like), null, null, null
								)
							}
						}
					}
				}
			}
		}
	}

	/**
	 * On SDK above 23 the player starts in onStart and is released in onStop; on 23 and below this
	 * is done in onResume and onPause.
	 */
	override fun onStart() {
		super.onStart()
		if (Util.SDK_INT > 23) {
			startPlayer()
		}
	}

	override fun onResume() {
		super.onResume()
		if (Util.SDK_INT <= 23) {
			startPlayer()
		}
	}

	private fun startPlayer() {
		// Before the details arrive there is no URL, so nothing is built here; the details
		// observer builds the player then.
		val url = videoUrl ?: return
		if (player != null) return
		val exoPlayer = ExoPlayer.Builder(requireContext()).build()
		binding.pvTopicDetails.player = exoPlayer
		exoPlayer.setMediaItem(MediaItem.fromUri(url))
		exoPlayer.playWhenReady = true
		exoPlayer.prepare()
		player = exoPlayer
	}

	/**
	 * Release on SDK 23 and below pairs with the start in onResume; the field is nulled so
	 * startPlayer builds a fresh player later.
	 */
	override fun onPause() {
		super.onPause()
		if (Util.SDK_INT <= 23) {
			player?.release()
			player = null
		}
	}

	/**
	 * Opens the tapped commenter's profile with the same navigation action the author click uses.
	 */
	override fun onUserClick(userId: String?) {
		navigate(R.id.action_topicDetails_to_otherUserProfileFragment) {
			putString("user_id", userId)
		}
	}

	override fun onViewMoreClick(cardInstantComment: CommentsAdapter.CommentHolder) {
		// Not  required
	}
	override fun onLikeClick(cardInstantComment: CommentsAdapter.CommentHolder) {
		// Not  required
	}

	/**
	 * The adapter's expanded flag is sent as the like state of that comment, with type "comment"
	 * instead of "topic".
	 */
	override fun onExpandChanged(commentId: String, isExpanded: Boolean) {
		commentsViewModel.likeComment(
			LikeRequest(
				contentId = commentId,
				isLiked = isExpanded,
				type = "comment"
			)
		)
	}

	/**
	 * Marks the tapped comment as the parent of the next comment sent and shows its author's
	 * username in the reply banner.
	 */
	override fun onCommentClick(comment: CommentResponse?) {
		replyToCommentId = comment?._id
		binding.tvReplying.text = "Replying to ${comment?.userId?.username}"
		binding.tvReplying.isVisible = true
		binding.ivClosReplying.isVisible = true
	}

	override fun onPinClick(comment: CommentResponse?) {
		// not  required
	}

	/**
	 * Release on SDK above 23 pairs with the start in onStart.
	 */
	override fun onStop() {
		super.onStop()
		if (Util.SDK_INT > 23) {
			player?.release()
			player = null
		}
	}
}
