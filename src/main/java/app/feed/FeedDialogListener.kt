/*
 * Handles callbacks from the SuperCommentDialog bottom sheet and writes the results into the feed
 * fragment's state. Turning the note on shows a confirmation alert whose OK button goes to
 * ConvertSuperCommentListener; turning it off emits false to prefFlow. A display choice stores
 * paging fields, navigates and loads a rewarded ad. A coin choice checks the stored balance first,
 * then either submits a super comment directly or opens the colour picker.
 */
package app.feed

import android.app.AlertDialog
import android.view.ContextThemeWrapper
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.belsavo.viewstate.AppNavigator
import app.dialog.SuperCommentDialog
import com.app.clivi.R
import com.app.clivi.data.models.request.home.SuperCommentRequest
import com.app.clivi.ui.home.support.SuperCommentFragment
import kotlinx.coroutines.launch

class FeedDialogListener(
    private val bottomSheet: SuperCommentDialog,
    private val fragment: BaseFeedFragment<ViewBinding>
) : SuperCommentDialog.Listener {
    override fun onNoteToggled(isChecked: Boolean) {
        if (isChecked) {
            val builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    fragment.requireContext(),
                    R.style.AlertDialogCustom
                )
            )
            val dialog =
                builder.create()
            dialog.setTitle(
                fragment.getString(R.string.app_name)
            )
            dialog.setMessage(
                fragment.getString(R.string.alert_popup_for_super_comment_feature)
            )
            dialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                fragment.getString(R.string.btn_cancel),
                DismissDialogListener(dialog)
            )
            dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                fragment.getString(R.string.btn_ok),
                ConvertSuperCommentListener(
                    fragment, dialog
                )
            )
            // Being non-cancelable, the alert can only be closed through Cancel or OK.
            dialog.setCancelable(false)
            dialog.show()

        } else {
            // The emit suspends, so it runs in a coroutine tied to the fragment's lifecycle.
            fragment.lifecycleScope.launch {
                fragment.prefFlow.emit(
                    false
                )
            }
        }
    }

    override fun onDisplaySelected(position: Int, type: Int) {
        fragment.pageIndex = position
        fragment.pageSize = position
        fragment.pageCount = type
        // isNewPost becomes true only when type is 2.
        fragment.isNewPost = type == 2
        // Navigation starts before the rewarded ad is loaded.
        AppNavigator.navigate(fragment, fragment.navTarget)
        fragment.loadRewardedAd()
    }

    override fun onCoinSelected(coinCost: Int, option: Int) {
        fragment.lifecycleScope.launch {
            // A missing stored balance makes the assertion throw, and a non-numeric one makes
            // toInt throw NumberFormatException.
            val balance: String = fragment.prefFlow.read()!!
            val coinBalance: Int = balance.toInt()
            // The check is strict: a balance of 10 against a cost of 10 shows the
            // insufficient-balance dialog.
            if (coinBalance > coinCost) {
                // Options other than 1 and 2 do nothing, even when the balance is enough.
                if (option == 1) {
                    fragment.commentsViewModel.addSuperComment(
                        SuperCommentRequest(
                            fragment.commentText,
                            1,
                            1
                        )
                    )

                } else if (option == 2) {
                    val superComment = SuperCommentFragment()
                    superComment.show(fragment.childFragmentManager, "Color Chat")
                    // The callback is attached after show; the colour result later submits through
                    // SuperCommentSelectListener with commentType 1.
                    superComment.colorSaveCallback =
                        SuperCommentSelectListener(
                            fragment,
                            1
                        )
                }
            } else {
                fragment.showInsufficientBalanceDialog()
            }
        }
    }

    override fun onClose() {
        bottomSheet.dismiss()
    }

}
