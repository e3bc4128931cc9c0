/*
 * Loads a thread from the feed details of the post passed as the model argument and lists its
 * threadIds in a ThreadListAdapter. setupViews reads the user id and language in a coroutine,
 * builds the adapter there and only then sends the fetch; the answer replaces the list and keeps
 * the post in postData. The actions object is the adapter's listener: likes and shares update the
 * row at once and send the new state through the activity's HomeViewModel. Comment and more act on
 * postData, which is null until the details arrive.
 */
package com.app.clivi.ui.home.threaddetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.belsavo.session.NavConstants.Key
import app.binding.FragmentThreadDetailsBinding
import app.feed.emoji.MenuDialogs
import app.feed.postMenuItems
import app.thread.actions.BaseHiltFragment
import app.thread.actions.ThreadListAdapter
import app.thread.actions.ThreadMenuListener
import app.thread.actions.feedDetailsFetch
import app.viewstate.handleViewState
import app.viewstate.navigate
import com.app.clivi.R
import com.app.clivi.data.models.request.home.FeedDetailsRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.home.FeedDetailsResponse
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.home.ThreadItem
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeViewModel
import kotlinx.coroutines.launch
import menu.MenuItemClickListener
import menu.PopupMenuItem

/**
 * Shows a post's thread: the posts it holds, loaded from the feed details of the post given as the
 * "model" argument. The more menu offers delete to the owner and follow, report, block and mute to
 * others, each confirmed through ThreadMenuListener.
 */
class ThreadDetailsFragment : BaseHiltFragment<FragmentThreadDetailsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The adapter's callbacks, as this screen hands them on.
     */
    interface ThreadDetailsActions : ThreadListAdapter.ThreadActionListener

    /**
     * Fragment-scoped, while homeViewModel is the activity's, so like and share requests go
     * through the instance the home screen holds.
     */
    val viewModel: ThreadDetailsViewModel by viewModels()
    val generalViewModel: GeneralViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Set inside the coroutine in setupViews; the action callbacks and the details observer both
     * use it.
     */
    private lateinit var threadAdapter: ThreadListAdapter
    var postData: FeedDetailsResponse? = null
    var currentUserId: String? = null

    private val actions = object : ThreadDetailsActions {
        override fun onItemViewClick(view: View, item: ThreadItem) {}

        /* A thread post's like and repost are sent as the feed rows send theirs, and its row shows them. */
        override fun onLikeClick(item: ThreadItem) {
            // Flips the flag and moves the count: a null flag and null count give true and 1,
            // while true with 5 gives false and 4.
            item.isLiked = item.isLiked != true
            item.likeCount = (item.likeCount ?: 0) + if (item.isLiked == true) 1 else -1
            // The request carries the new state, is marked as a thread post, and takes its type
            // from the thread's post rather than from the item.
            homeViewModel.likeInstant(LikeRequest(contentId = item.id, isLiked = item.isLiked, type = postData?.contentType, isThread = true))
            // The row is redrawn at the item's position in the adapter's items.
            threadAdapter.notifyItemChanged(threadAdapter.items.indexOf(item))
        }

        /** The thread's comments are made on its post's details, as the feed rows' comment opens them. */
        override fun onCommentClick() {
            // Both arguments are null if the details have not loaded yet.
            navigate(R.id.action_home_to_feedDetails) {
                putString("content", postData?.id)
                putString("type", postData?.contentType)
            }
        }

        override fun onShareClick(item: ThreadItem) {
            item.isShared = item.isShared != true
            // The same toggle as likes: a null share count becomes 1 when the item is shared.
            item.shareCount = (item.shareCount ?: 0) + if (item.isShared == true) 1 else -1
            homeViewModel.shareInstant(LikeRequest(contentId = item.id, type = postData?.contentType, isShared = item.isShared, isThread = true))
            threadAdapter.notifyItemChanged(threadAdapter.items.indexOf(item))
        }

        override fun onMoreClick() {
            // Before the details arrive postData is null, so the button does nothing.
            postData?.let { showMoreOptions(binding!!.root, it) }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThreadDetailsBinding =
        FragmentThreadDetailsBinding.inflate(inflater, container, false)

    override fun setupViews() {
        lifecycleScope.launch {
            currentUserId = preference.getUserId()
            // A null language code becomes an empty string.
            threadAdapter = ThreadListAdapter(actions, preference.getLanguageCode().orEmpty())
            binding!!.rvThreadList.adapter = threadAdapter
            val post = arguments?.getParcelable<FeedListData>(Key.MODEL)
            // The fetch is sent only after the adapter exists, so the answer always has a list to
            // fill.
            feedDetailsFetch(viewModel, FeedDetailsRequest(post?.id, post?.contentType, true))
        }
    }

    override fun setupObservers() {
        // Clearing before adding makes each answer replace the list instead of appending to it; a
        // null answer leaves the list empty.
        viewModel.feedDetailsResult.observe(this) {
            it?.let {
                it.handleViewState(binding!!.rootThreadDetails, onSuccess = { response ->
                    postData = response?.data
                    threadAdapter.clearItems()
                    threadAdapter.addItems(response?.data?.threadIds.orEmpty())
                })
            }
        }
    }

    /** The thread's own more button: the rows' more buttons are hidden. */
    override fun setupListeners() {
        // Opens the same menu as the adapter's more callback.
        binding!!.ivMore.setOnClickListener { actions.onMoreClick() }
    }

    /**
     * The owner may only delete; anyone else gets follow or unfollow, report, block and mute or
     * unmute, as on the post details screen.
     */
    private fun showMoreOptions(view: View, post: FeedDetailsResponse) {
        // The user owns the post when the stored user id matches the post author's id.
        val isOwner = currentUserId == post.userId?._id
        val list = postMenuItems(isOwner, post.userId?.isFollowed, post.userId?.isMute)
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)!!
        // The listener gets the first thread post, or null when the thread has none.
        val menuListener = ThreadMenuListener(post, post.threadIds?.firstOrNull(), this, isOwner)
        MenuDialogs.showPowerMenu(
            requireContext(), view, list,
            MenuItemClickListener<PopupMenuItem> { position, item -> menuListener.onResult(position, item) }, typeface
        )
    }
}
