package app.feed

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.dialog.VoiceChatDialog
import com.app.clivi.data.models.request.home.SuperCommentRequest
import kotlinx.coroutines.launch

/**
 * Handles VoiceChatDialog callbacks for the feed fragment. A display choice clears isNewPost,
 * stores the paging fields with pageCount 3 and loads a rewarded ad without navigating. A coin
 * choice reads the stored balance and submits a super comment with type value 3, or shows the
 * insufficient-balance dialog.
 */
class VoiceCommentDialogListener(val fragment: BaseFeedFragment<ViewBinding>)
    : VoiceChatDialog.VoiceChatListener {
    override fun onDisplaySelected(position: Int) {
        fragment.isNewPost = false
        fragment.pageIndex = position
        fragment.pageSize = position
        fragment.pageCount = 3
        fragment.loadRewardedAd()
    }

    override fun onCoinSelected(coinCost: Int) {
        fragment.lifecycleScope.launch {
            val balance: String = fragment.prefFlow.read()!!
            val coinBalance: Int = balance.toInt()
            // The check is strict: a balance equal to the cost is refused.
            if (coinBalance > coinCost) {
                fragment.commentsViewModel.addSuperComment(SuperCommentRequest(
                    fragment.commentText,
                    3,
                    1
                ))
            } else {
                fragment.showInsufficientBalanceDialog()
            }
        }
    }


}
