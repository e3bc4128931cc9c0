/*
 * Handles SuperCommentDialog events for the feed detail screen. Coin selection checks the coin
 * balance inside the fragment's lifecycle scope. It then either sends a text super comment
 * directly or opens a color picker whose SuperCommentColorListener sends the request later.
 * Toggling the note asks for confirmation or clears the stored note flag. Display selection copies
 * the chosen values into fragment fields before loading an interstitial ad.
 */
package app.feed.detail

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import androidx.lifecycle.lifecycleScope
import app.dialog.SuperCommentDialog
import com.app.clivi.R
import com.app.clivi.data.models.request.home.SuperCommentRequest
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import com.app.clivi.ui.home.support.SuperCommentFragment
import kotlinx.coroutines.launch

// Listener for SuperCommentDialog callbacks
internal class SuperCommentDialogListener(
    private val superCommentView: SuperCommentDialog,
    private val fragment: FeedDetailsFragment
) : SuperCommentDialog.Listener {

    override fun onCoinSelected(coin: Int, selectedView: Int) {
        // Send the super comment only if the stored coin balance exceeds its cost
        fragment.lifecycleScope.launch {
            val balance = fragment.viewModel.getCoinBalance()?.toInt()!!

            // The comparison is strict: with a balance of 10 and a cost of 10, the
            // insufficient-balance dialog is shown instead.
            if (balance > coin) {
                // Any selectedView other than 1 or 2 does nothing, even when the balance suffices.
                when (selectedView) {
                    1 -> {
                        fragment.commentsViewModel.sendSuperComment(
                            SuperCommentRequest(
                                fragment.lastCommentId,
                                1,
                                1
                            )
                        )
                    }

                    2 -> {
                        // COLOR
                        val superCommentFragment = SuperCommentFragment()
                        superCommentFragment.show(fragment.parentFragmentManager, "Color Chat")
                        // The listener is built with commentId 1, which becomes the third field of
                        // the color request.
                        superCommentFragment.colorSaveCallback =
                            SuperCommentColorListener(fragment, 1)
                    }
                }
            } else {
                FeedDetailsFragment.showInsufficientBalanceDialog(fragment)
            }
        }
    }

    override fun onClose() {
        superCommentView.dismiss()
    }

    /**
     * Selecting the note only shows a confirmation dialog here; the OK button hands the rest to
     * ConvertToSuperCommentListener.
     */
    override fun onNoteToggled(isNoteSelected: Boolean) {
        // Handle note mode toggle for detail view
        if (isNoteSelected) {
            // Ask for confirmation about the super comment feature
            val alertDialog = AlertDialog.Builder(
                ContextThemeWrapper(fragment.requireContext(), R.style.AlertDialogCustom)
            )
                .create().apply {
                    setTitle(fragment.getString(R.string.app_name))
                    setMessage(fragment.getString(R.string.alert_popup_for_super_comment_feature))
                    setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        fragment.getString(R.string.btn_cancel),
                        DismissDialogListener(this, 0)
                    )
                    setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        fragment.getString(R.string.btn_ok),
                        ConvertToSuperCommentListener(fragment, this)
                    )
                    // Back presses and outside taps cannot dismiss it, so the user must pick
                    // Cancel or OK.
                    setCancelable(false)
                }
            alertDialog.show()
        } else {
            // Deselecting clears the same flag that ShowHideNoteCoroutine sets to true.
            fragment.lifecycleScope.launch {
                fragment.viewModel.setShowNoteDialog(false)
            }
        }
    }

    /**
     * colorToBeUsed is written to both lastKnownHeight and lastKnownWidth, and boldValue to
     * lastKnownPosition; a boldValue of 2 switches the fragment to text input.
     */
    override fun onDisplaySelected(colorToBeUsed: Int, boldValue: Int) {
        // Store the selected display values and refresh
        fragment.lastKnownHeight = colorToBeUsed
        fragment.lastKnownWidth = colorToBeUsed
        fragment.lastKnownPosition = boldValue
        fragment.isTextInput = boldValue == 2
        FeedDetailsFragment.loadInterstitialAd(fragment = fragment)
    }
}
