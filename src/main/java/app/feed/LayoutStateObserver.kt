/*
 * Observes the result of a comment request and acts only when handleViewState reports success with
 * status 1. It stores the returned comment id in commentText. It then either clears pendingText
 * and opens a VoiceChatDialog, or, unless needsRefresh is set, checks the wallet balance in a
 * lifecycle coroutine that may open a SuperCommentDialog. Finally it clears needsRefresh and shows
 * the response message.
 */
package app.feed

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import network.ApiResult
import app.belsavo.viewstate.handleViewState
import app.belsavo.viewstate.showFragmentSnackbar
import app.feed.viewmodel.FeedViewModel
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.CommentResponse
import app.dialog.SuperCommentDialog
import app.dialog.VoiceChatDialog
import kotlinx.coroutines.launch

internal class LayoutStateObserver<T>(private val fragment: BaseFeedFragment<FeedViewModel>) : Observer<T> {

    override fun onChanged(state: T) {
        state?.let {
            (state as ApiResult<BaseResponse<CommentResponse>>).run {
                handleViewState(this, fragment.rootView, fragment.pendingIds ?: emptyList(), {
                    if (it != null && it.status == 1) {
                        // toString turns a missing data or id into the text "null" rather than
                        // failing, so commentText is always assigned.
                        val _id = it.data?._id.toString()
                        fragment.commentText = _id
                        if (fragment.pendingText.isNotEmpty()) {
                            fragment.pendingText = ""
                            VoiceChatDialog().apply {
                                show(fragment.parentFragmentManager, "Color Chat")
                                listener = ColorChatDialogListener(fragment)
                            }
                        } else if (!fragment.needsRefresh) {
                            fragment.lifecycleScope.launch {
                                // Anything but a true result, including null, counts as
                                // insufficient and leads on to the dialog.
                                if (fragment.walletRepository.isBalanceSufficient() != true){
                                    val id = it.data?.userId?._id
                                    // The dialog is not offered when the comment's author is the
                                    // current user.
                                    if (fragment.currentUserId != id){
                                        SuperCommentDialog().apply {
                                            show(fragment.parentFragmentManager, "Super Comment")
                                            listener = FeedDialogListener(this, fragment)
                                        }
                                    }
                                }
                            }
                        }

                        // launch returns at once, so this reset and the snackbar run without
                        // waiting for the balance check.
                        fragment.needsRefresh = false
                        fragment.showFragmentSnackbar(fragment.rootView, it.message!!)
                    }
                })
            }
        }
    }
}
