/*
 * Handles voice chat dialog events. A chosen size is stored as the fragment's height and width
 * before an interstitial ad loads. A chosen coin cost sends a type 3 super comment if the balance
 * covers it.
 */
package app.feed.detail

import androidx.lifecycle.lifecycleScope
import app.dialog.VoiceChatDialog
import com.app.clivi.data.models.request.home.SuperCommentRequest
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import kotlinx.coroutines.launch

// Listener for VoiceChatListener callbacks
internal class VoiceCommentListener(private val fragment: FeedDetailsFragment) :
    VoiceChatDialog.VoiceChatListener {

    override fun onDisplaySelected(size: Int) {
        fragment.lastKnownHeight = size
        fragment.lastKnownWidth = size
        // Position 3 matches the request type that onCoinSelected sends.
        fragment.lastKnownPosition = 3
        fragment.isTextInput = false
        FeedDetailsFragment.loadInterstitialAd(fragment = fragment)
    }

    override fun onCoinSelected(coin: Int) {
        fragment.lifecycleScope.launch {
            val balance = fragment.viewModel.getCoinBalance()?.toInt()!!

            // This is the same strict check as the text path, so a balance equal to the cost is
            // not enough.
            if (balance > coin) {
                fragment.commentsViewModel.sendSuperComment(
                    SuperCommentRequest(fragment.lastCommentId, 3, 1)
                )
            } else {
                FeedDetailsFragment.showInsufficientBalanceDialog(fragment)
            }
        }
    }
}
