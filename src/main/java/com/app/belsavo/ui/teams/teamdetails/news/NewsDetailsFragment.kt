/*
 * Shows one news item passed in the fragment arguments, with its comment thread, and lets the user
 * post comments or replies. initView reads the stored language inside a coroutine. It then fills
 * in the title, description and a relative date, shows either an image or an ExoPlayer video,
 * starts the comment load and wires up the comment list and pull-to-refresh. observeViewModel
 * passes comment-list results to the list view and, when a post succeeds, clears and reloads the
 * list. replyToCommentId is state shared by the adapter callback that sets it and the send and
 * close clicks that use and reset it.
 */
package com.app.clivi.ui.teams.teamdetails.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentNewsDetailsBinding
import extensions.handleViewState
import extensions.navigate
import extensions.showFragmentSnackbar
import app.comments.CommentsAdapter
import app.live.DebouncedClickListener
import app.news.NewsDetailsHiltFragment
import app.belsavo.session.NavConstants
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.base.ui.base.BaseAdapter
import app.media.PlayerEventListener
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.home.CommentResponse
import com.app.clivi.data.models.response.teams.NewsListData
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.google.android.exoplayer2.MediaItem
import images.ImageLoader
import input.trimmedText
import kotlinx.coroutines.launch
import playback.ExoPlayerBuilder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import androidx.viewbinding.ViewBinding

class NewsDetailsFragment : NewsDetailsHiltFragment<FragmentNewsDetailsBinding>(), CommentsAdapter.CommentListener {
    /**
     * Parcelable read from "key_news_data" in initView; its _id is the content id for loading and
     * posting comments, and it is force-unwrapped in the load calls.
     */
    var newsData: NewsListData? = null

    /**
     * Id of the comment being replied to; set by onCommentClick, sent as parentCommentId, and
     * reset to null after sending or on close, so null means a top-level comment.
     */
    var replyToCommentId: String? = null
    private val viewModel: CommentsViewModel by viewModels()
    /**
     * Language code read from the stored flow; "es" switches timeAgo to formatted string
     * resources, and the code is also passed to CommentsAdapter.
     */
    var language = ""
    override fun initListeners() {
        // Both buttons share one debounced listener that branches on the view id.
        binding.ivSend.setOnClickListener(clickListener)
        binding.ivClosReplying.setOnClickListener(clickListener)
    }

    override fun observeViewModel() {
        // A status of 1 counts as success: the adapter is emptied and comments for this news item
        // are requested again, so the list is rebuilt from the server rather than patched locally;
        // any other status shows the server message in a snackbar.
        viewModel.addCommentResult.observe(this, Observer { result ->
            result?.let { data ->
                data.handleViewState({ response ->
                    if (response != null) {
                        if (response.status == 1) {
                            (binding.rvComments.recyclerView?.adapter as BaseAdapter<CommentResponse>).clear()
                            viewModel.loadComments(newsData?._id!!, loadMore = true)
                        } else {
                            showFragmentSnackbar(binding.rvComments, response.message!!)
                        }
                    }
                }, binding.rvComments, listOf(R.id.ivNews, R.id.pvNewsDetails))
            }
        })
        // Each comment-list result goes to the shared list helper, together with the ids of the
        // image and player views.
        viewModel.comments.observe(this, Observer { result ->
            result?.let { data ->
                handleListApiView(
                    data,
                    binding.rvComments,
                    listOf(R.id.ivNews, R.id.pvNewsDetails)
                )
            }
        })
    }

    override fun initView() {
        newsData = arguments?.getParcelable("key_news_data")
        // The date label and the comments adapter read the language, so they are set up once the
        // stored language has been read.
        viewLifecycleOwner.lifecycleScope.launch {
            // awaitValue suspends until the stored value arrives, so everything below in this
            // block runs only after the language is known.
            language =getFlowCollector().awaitValue().toString()
            newsData?.let { data ->
                binding.ivNews.isVisible = data.mediaType.equals("image")
                binding.pvNewsDetails.isVisible = data.mediaType.equals("video")
                binding.tvNewsTitle.text = data.title
                binding.tvNewsDesc.text = data.description
                val calendar = Calendar.getInstance()
                val createdAt: String? = data.createdAt
                // The pattern treats the trailing Z as a literal, so the zone is set to UTC
                // explicitly; without it the timestamp would be read in the device's zone and the
                // relative date would shift by the UTC offset.
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val expiry = sdf.parse(createdAt)
                // The calendar only carries the parsed epoch milliseconds into timeAgo.
                calendar.timeInMillis = expiry.time
                binding.tvNewsDate.text = timeAgo(language, Application.context!!, calendar.timeInMillis)
                if (data.mediaType.equals("image")) {
                    // The item's media path is appended to NavConstants.lastMessage to form the
                    // full URL.
                    ImageLoader.load(binding.ivNews, NavConstants.lastMessage + data.media)
                } else if (data.mediaType.equals("video")) {
                    val url = NavConstants.lastMessage + data.media
                    // The built player is stored in player, attached to the view, given the single
                    // media item and prepared with playWhenReady set, so playback starts once it
                    // is ready; a PlayerEventListener bound to this fragment receives its events.
                    player = with(binding.pvNewsDetails) {
                                ExoPlayerBuilder(requireContext()).build().also {
                                    binding.pvNewsDetails.player = it
                                    it.run {
                                        setMediaItem(MediaItem.fromUri(url))
                                        playWhenReady = true
                                        prepare()
                                        addListener(PlayerEventListener(this@NewsDetailsFragment))
                                    }
                                }
                            }
                }
                // Initial comment load for this item; it runs only when newsData is present.
                viewModel.loadComments(newsData?._id!!)
            }
            binding.rvComments.setupRecyclerView {
                // The adapter gets the fragment as its CommentListener, so comment, user and
                // expand callbacks come back to the overrides below.
                adapter = CommentsAdapter(requireActivity(), this@NewsDetailsFragment, language)
                layoutManager = LinearLayoutManager(context)
            }
            // Pull-to-refresh reloads the comments for the same news item.
            binding.rvComments.setupRefresh(false) {
                viewModel.loadComments(newsData?._id!!)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsDetailsBinding {
        return FragmentNewsDetailsBinding.inflate(inflater, container, false)
    }

    override fun onUserClick(feedUserId: String?) {
        // Opens the other user's profile, passing the tapped user's id under "user_id".
        navigate(R.id.action_newsDetails_to_otherUserProfileFragment) {
            putString(
                "user_id",
                feedUserId
            )
        }
    }

    override fun onCommentClick(response: CommentResponse?) {
        // Tapping a comment makes it the reply target and shows the replying banner with its
        // author's username until the reply is sent or closed.
        replyToCommentId = response?._id
        binding.tvReplying.text = "Replying to ${response?.userId?.username}"
        binding.tvReplying.isVisible = true
        binding.ivClosReplying.isVisible=true
    }

    override fun onViewMoreClick(holder: CommentsAdapter.CommentHolder) {
    }

    override fun onPinClick(response: CommentResponse?) {
    }

    override fun onLikeClick(holder: CommentsAdapter.CommentHolder) {
    }

    override fun onExpandChanged(id: String, expand: Boolean) {
        // Sends the id and the flag as a LikeRequest of type "comment" through likeComment.
        viewModel.likeComment(LikeRequest(id, expand, "comment"))
    }

    companion object {
        private const val INITIAL_POSITION = 0
    }

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                com.app.clivi.R.id.ivSend -> {
                    // Input that is blank after trimming sends nothing; otherwise the trimmed text
                    // is posted as a "news" comment, with the reply target as its parent when one
                    // is set.
                    if (!binding.etComment.trimmedText().isBlank()) {
                                viewModel.addComment(
                                    CommentRequest(
                                        contentId = newsData?._id,
                                        parentCommentId = replyToCommentId,
                                        commentType = "news",
                                        comment = binding.etComment.trimmedText())
                                )
                                // The input and the reply state are cleared right after the
                                // request is issued, without waiting for the result handled in
                                // observeViewModel.
                                binding.etComment.setText("")
                                binding.tvReplying.isVisible =  false
                                binding.ivClosReplying.isVisible =  false
                                replyToCommentId=null
                    }
                }
                // Closing the banner drops the reply target, so the next send posts a top-level
                // comment.
                com.app.clivi.R.id.ivClosReplying -> {
                    binding.tvReplying.isVisible =  false
                    binding.ivClosReplying.isVisible =  false
                    replyToCommentId=null
                }
            }
        }
    }

    /**
     * Picks the largest unit that fits the age of the timestamp and formats it. With language "es"
     * the count is passed as a format argument to the string resource; otherwise the count is put
     * in front of the resource text.
     */
    private fun timeAgo(language: String, context: Context, time: Long): String {
        var timeInMillis = time
        // Values below this threshold are treated as seconds
        if (timeInMillis < 1000000000000L) {
            // For example, 1700000000 is below the threshold and becomes 1700000000000 ms.
            timeInMillis *= 1000
        }
        // The locale affects only calendar fields, not timeInMillis, so now is the current epoch
        // time.
        val now = Calendar.getInstance(Locale("es_ES")).timeInMillis
        // Future times and non-positive values both fall back to the just-now label.
        if (timeInMillis > now || timeInMillis <= 0) {
            return context.getString(R.string.lbl_just_now)
        }
        val diff = now - timeInMillis
        val unit = TimeUnit.MILLISECONDS
        return when {
            // The thresholds are checked in order on truncated units: a diff of 90000 ms is 90 s,
            // which is not under 60, so it becomes 1 minute and takes the singular branch.
            unit.toSeconds(diff) < 60 -> {
                val seconds = unit.toSeconds(diff).toInt()
                if (seconds == 1) {
                    if (language == "es") context.getString(R.string.lbl_second_ago, seconds)
                    else "$seconds ${context.getString(R.string.lbl_second_ago)}"
                } else {
                    if (language == "es") context.getString(R.string.lbl_seconds_ago, seconds)
                    else "$seconds ${context.getString(R.string.lbl_seconds_ago)}"
                }
            }
            unit.toMinutes(diff) < 60 -> {
                val minutes = unit.toMinutes(diff).toInt()
                if (minutes == 1) {
                    if (language == "es") context.getString(R.string.lbl_minute_ago, minutes)
                    else "$minutes ${context.getString(R.string.lbl_minute_ago)}"
                } else {
                    if (language == "es") context.getString(R.string.lbl_minutes_ago, minutes)
                    else "$minutes ${context.getString(R.string.lbl_minutes_ago)}"
                }
            }
            unit.toHours(diff) < 24 -> {
                val hours = unit.toHours(diff).toInt()
                if (hours == 1) {
                    if (language == "es") context.getString(R.string.lbl_hour_ago, hours)
                    else "$hours ${context.getString(R.string.lbl_hour_ago)}"
                } else {
                    if (language == "es") context.getString(R.string.lbl_hours_ago, hours)
                    else "$hours ${context.getString(R.string.lbl_hours_ago)}"
                }
            }
            unit.toDays(diff) < 7 -> {
                val days = unit.toDays(diff).toInt()
                if (days == 1) {
                    if (language == "es") context.getString(R.string.lbl_day_ago, days)
                    else "$days ${context.getString(R.string.lbl_day_ago)}"
                } else {
                    if (language == "es") context.getString(R.string.lbl_days_ago, days)
                    else "$days ${context.getString(R.string.lbl_days_ago)}"
                }
            }
            // Ages of 7 to 29 days are shown as whole weeks by integer division; for example, 20
            // days gives 2 weeks.
            unit.toDays(diff) in 7L until 30L -> {
                val weeks = unit.toDays(diff) / 7
                if (weeks.toInt() == 1) {
                    if (language == "es") context.getString(R.string.lbl_week_ago, weeks)
                    else "$weeks ${context.getString(R.string.lbl_week_ago)}"
                } else {
                    if (language == "es") context.getString(R.string.lbl_weeks_ago, weeks)
                    else "$weeks ${context.getString(R.string.lbl_weeks_ago)}"
                }
            }
            // Only 30 and 31 days reach this branch, so months is always 1.
            unit.toDays(diff) in 30L until 32L -> {
                val months = unit.toDays(diff) / 30
                if (months.toInt() == 1) {
                    if (language == "es") context.getString(R.string.lbl_month_ago, months)
                    else "$months ${context.getString(R.string.lbl_month_ago)}"
                } else {
                    if (language == "es") context.getString(R.string.lbl_months_ago, months)
                    else "$months ${context.getString(R.string.lbl_months_ago)}"
                }
            }
            // Anything older than 31 days shows the absolute date as "dd MMM, yyyy" in the
            // device's default zone and locale.
            unit.toDays(diff) > 31 -> {
                val date = Date()
                date.time = timeInMillis
                android.text.format.DateFormat.format("dd MMM, yyyy", date).toString()
            }
            else -> context.getString(R.string.lbl_just_now)
        }
    }
}
