/*
 * A comments screen on a base fragment that supplies the binding and preferences. setupViews reads
 * the arguments, then builds the adapter and asks for the first load inside a coroutine, because
 * the language code comes from a suspend call. The observers fill the list and reload it after a
 * comment is added. The adapter calls back here for likes and taps, and replyingToCommentId links
 * a tap to the next send.
 */
package com.app.clivi.ui.home.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentCommentsBinding
import app.comments.CommentsAdapter
import app.comments.CommentsBaseFragment
import extensions.getTrimmedText
import app.viewstate.handleViewState
import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.home.CommentResponse
import kotlinx.coroutines.launch

/**
 * The comments of one post (the "content" argument) with a box to add one; a tapped comment is
 * replied to, and the next comment sent goes under it.
 */
class CommentsFragment : CommentsBaseFragment<FragmentCommentsBinding>(),
    CommentsAdapter.CommentListener {

    private val viewModel: CommentsViewModel by viewModels()
    private lateinit var adapter: CommentsAdapter
    var contentId = ""
    var contentType = ""
    var replyingToCommentId: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommentsBinding =
        FragmentCommentsBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Missing arguments leave both fields empty.
        contentId = arguments?.getString("content") ?: ""
        contentType = arguments?.getString("type") ?: ""
        lifecycleScope.launch {
            adapter = CommentsAdapter(activity, this@CommentsFragment, preference.getLanguageCode().orEmpty())
            binding!!.rvComments.adapter = adapter
            viewModel.loadComments(contentId, showLoading = true)
        }
    }

    override fun setupObservers() {
        viewModel.comments.observe(this) {
            it?.let {
                it.handleViewState(binding!!.rootComments, onSuccess = { response ->
                    if (::adapter.isInitialized) {
                        adapter.clearItems()
                        adapter.addItems(response?.data.orEmpty())
                    }
                })
            }
        }
        // A comment that was added reloads the list from its first page.
        viewModel.addCommentResult.observe(this) {
            it?.let {
                // On success the box is cleared and the reply target dropped, so the next comment
                // is top-level. The list is then reloaded.
                it.handleViewState(binding!!.rootComments, onSuccess = {
                    binding!!.etComment.setText("")
                    replyingToCommentId = null
                    viewModel.loadComments(contentId)
                })
            }
        }
    }

    override fun setupListeners() {
        binding!!.ivSend.setOnClickListener {
            val text = binding!!.etComment.getTrimmedText()
            // Blank input sends nothing. With no reply target, the parent id is null.
            if (text.isNotEmpty()) {
                viewModel.addComment(
                    CommentRequest(
                        contentId = contentId,
                        parentCommentId = replyingToCommentId,
                        comment = text,
                        type = contentType
                    )
                )
            }
        }
    }

    override fun onLikeClick(holder: CommentsAdapter.CommentHolder) {
        // A holder with no position (NO_POSITION, -1) or one past the list gives null and is
        // ignored.
        val comment = adapter.comments.getOrNull(holder.adapterPosition) ?: return
        // The new like state flips the current one. A null isLiked counts as not liked, so true is
        // sent.
        viewModel.likeComment(LikeRequest(contentId = comment._id, isLiked = comment.isLiked != true, type = "comment"))
    }

    override fun onUserClick(userId: String?) {}

    override fun onCommentClick(reply: CommentResponse?) {
        // A null reply clears the target, so the next comment is top-level.
        replyingToCommentId = reply?._id
        binding!!.etComment.requestFocus()
    }

    override fun onViewMoreClick(holder: CommentsAdapter.CommentHolder) {}

    override fun onExpandChanged(id: String, isExpand: Boolean) {}

    override fun onPinClick(reply: CommentResponse?) {}
}
