/*
 * Reacts to the result of posting a comment on the feed detail screen. On status 1 it reloads the
 * comment list and records the new comment id. For posts that are not mid-send it then opens
 * either a VoiceChatDialog or the super-comment step. After that it bumps the cached comment
 * count, republishes the feed item, clears the sending flag and shows the server message.
 */
package com.app.clivi.ui.home.feeddetail

import app.belsavo.viewstate.MessageUtils
import app.dialog.VoiceChatDialog
import app.feed.detail.VoiceCommentListener
import app.lifecycle.ChatUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.CommentResponse
import kotlinx.coroutines.launch

class CommentPostObserver(
    private val fragment: FeedDetailsFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        fragment.run {
            response?.let {
                // A null response, or any status other than 1, is ignored here, so nothing is
                // shown.
                if (it.status == 1) {
                    fragment.feedAdapter.clear()
                    commentsViewModel.loadComments(
                        feedId,
                        showLoading = true
                    )
                    val commentResponse = it.data as CommentResponse?
                    fragment.lastCommentId = commentResponse?._id.toString()
                    if (feedType == "post" && !fragment.isSending) {

                        if (fragment.draftText.isNotEmpty()) {
                            // Clearing the draft first means a later success with no new draft
                            // goes to the super-comment branch.
                            fragment.draftText = ""
                            VoiceChatDialog().also { dialog ->
                                dialog.show(fragment.parentFragmentManager, "Color Chat")
                                dialog.listener = VoiceCommentListener(fragment)
                            }
                        } else {
                            ChatUtils.getLifecycleScope(fragment).launch {
                                SuperCommentDialogSuspend(fragment, response)
                            }
                        }

                    } else if (feedType == "post" && fragment.isSending) {
                        (it.data as CommentResponse?)?.let { superComment ->
                            superComment.emoji
                        }
                    }
                    // Expects commentCount to be non-null once feedData is set; for example, 4
                    // becomes 5.
                    fragment.feedData?.run { commentCount = commentCount!! + 1 }
                    // Publishes the updated item only when feedData is loaded.
                    fragment.feedData?.let { item -> fragment.homeViewModel.feedItem.value = item }
                    fragment.isSending = false
                    MessageUtils.showFragmentSnackbar(
                        fragment,
                        fragment.binding.rvComments,
                        it.message!!
                    )
                }
            }
        }
    }
}
