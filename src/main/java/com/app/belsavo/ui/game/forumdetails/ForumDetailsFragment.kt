/*
 * Shows one forum's topics for a game, with paging, filtering, likes and navigation. initViews
 * reads forum_id and game_id from the arguments and asks ForumDetailsViewModel for page 1.
 * observeViewModel fills the header and the topic list from forumDetailsResult. The scroll
 * listener and the filter dialog send further requests using the stored forumId and topicFilter,
 * while likes go through CommentsViewModel.
 */
package com.app.clivi.ui.game.forumdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.app.clivi.R
import com.app.clivi.data.models.request.game.ForumDetailsRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.game.TopicListItem
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.comments.CommentsViewModel
import core.AvatarUrls
import app.binding.ForumDetailsBinding
import app.dialog.FilterTopicsDialog
import extensions.handleViewState
import viewstate.navigate
import app.forum.BaseHiltFragment
import app.forum.ForumTopicAdapter
import media.ImageLoader

class ForumDetailsFragment : BaseHiltFragment<ForumDetailsBinding>(),
    HomeActivity.ToolbarListener, ForumTopicAdapter.TopicListener {
    private val viewModel: ForumDetailsViewModel by viewModels()
    private val commentsViewModel: CommentsViewModel by viewModels()
    private lateinit var topicListAdapter: ForumTopicAdapter
    /**
     * Current topic filter, where empty means unfiltered; it is sent again on every load-more so
     * later pages match earlier ones.
     */
    private var topicFilter = ""
    private var forumId = ""
    private var gameId = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ForumDetailsBinding =
        ForumDetailsBinding.inflate(inflater, container, false)


    /**
     * Toolbar actions that this screen does not handle are left empty.
     */
    override fun onNext() {}
    override fun onEdit() {}
    override fun onClearAll() {}
    override fun onDoneConfirm() {}
    override fun onDone() {}
    override fun onSettings() {}
    override fun onTeamProfile() {}
    override fun onMessage() {}
    override fun onMoreOptions(view: View) {}
    override fun onLikeClicked(item: TopicListItem) {
        val id = item.id
        val isLiked = item.isLiked
        // Sends the topic's current liked state with type "topic"; no result of the like is
        // observed in this fragment.
        commentsViewModel.likeComment(LikeRequest(id, isLiked, "topic"))
    }

    override fun onAddTopic() {
        navigate(R.id.action_forumDetails_to_AddTopicFragment) {
            putString("forum_id", forumId)
            putString("game_id", gameId)
        }
    }

    override fun setupListeners() {
        binding.nsvTopics.setOnScrollChangeListener(scrollListener)
    }

    override fun observeViewModel() {
        viewModel.forumDetailsResult.observe(this) { result ->
            result?.let {
                handleViewState(
                    it,
                    binding.layout,
                    onSuccess = { baseResponse ->
                        if (baseResponse?.status == 1) {
                            baseResponse?.data?.let { data ->
                                ImageLoader.load(
                                    binding.imgGame,
                                    AvatarUrls.lastMessage + data.threadDetail?.gameId?.coverPhoto
                                )
                                // Missing counts fall back to 0, giving texts such as "0
                                // Discussion" and "0 Comments".
                                binding.tvDiscussionCount.text =
                                    "${data.threadDetail?.topicCount ?: 0} Discussion"
                                binding.tvCommentCount.text =
                                    "${data.threadDetail?.commentCount ?: 0} Comments"
                                // The non-null assertion requires every successful response to
                                // carry topicList.
                                topicListAdapter.updateItems(data.topicList!!)
                            }
                        }
                    }
                )
            }
        }
    }

    override fun initViews() {
        // Assigned here because the observer and the filter callbacks use this lateinit adapter.
        topicListAdapter = ForumTopicAdapter(this)
        (activity as HomeActivity).toolbarListener = this
        binding.rvTopics.adapter = topicListAdapter

        forumId = arguments?.getString("forum_id") ?: ""
        gameId = arguments?.getString("game_id") ?: ""
        // The first load carries no filter, and loadMore defaults to false, so the ViewModel
        // starts again at page 1.
        viewModel.loadForumDetails(
            ForumDetailsRequest(threadId = forumId)
        )
    }

    // Loads the next page once the topics are scrolled to the bottom
    private val scrollListener =
        NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                viewModel.loadForumDetails(
                    ForumDetailsRequest(topicFilter.ifEmpty { null }, forumId),
                    loadMore = true
                )
            }
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onProfileClicked(userId: String) {
        navigate(R.id.action_forumDetails_to_otherUserProfileFragment) {
            putString("user_id", userId)
        }
    }

    override fun onTopicClicked(item: TopicListItem) {
        navigate(R.id.action_forumDetails_to_TopicDetailsFragment) {
            putString("topic_id", item.id)
        }
    }

    override fun onFilter() {
        // Copied so the dialog opens with the current filter already selected.
        val tag = topicFilter
        FilterTopicsDialog().apply {
            selectedTag = tag
            listener = object : FilterTopicsDialog.FilterTopicsListener {
                override fun onCancel() {
                    topicFilter = ""
                    // Cancel and apply both clear the list first, so topics from the old filter do
                    // not stay next to the fresh page-1 results.
                    topicListAdapter.clearItems()
                    viewModel.loadForumDetails(
                        ForumDetailsRequest(threadId = forumId)
                    )
                }

                override fun onApply(filter: String) {
                    topicFilter = filter
                    topicListAdapter.clearItems()
                    viewModel.loadForumDetails(
                        ForumDetailsRequest(filter, forumId)
                    )
                }
            }
        }.show(activity?.supportFragmentManager!!, "FilterTopics")
    }
}
