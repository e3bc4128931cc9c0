/*
 * Handles a long press on a comment by comparing the comment author's id with a value read from
 * the fragment's preferences, then shows one of two dialogs. The preference read suspends, so this
 * function must run in a coroutine. Both dialogs use the fragment's managers, context and
 * resources, so the fragment must still be attached when the function resumes.
 */
package com.app.clivi.ui.home.feeddetail

import android.app.AlertDialog
import android.view.ContextThemeWrapper
import com.app.clivi.R
import com.app.clivi.data.models.response.home.CommentResponse
import app.dialog.SuperCommentDialog
import app.feed.detail.ConfirmDialogListener
import app.feed.detail.SuperCommentDialogListener

// Only the author of a comment gets the super comment options; everyone else sees a notice.
suspend fun onCommentLongPressCoroutine(comment: CommentResponse, fragment: FeedDetailsFragment) {
    // A null author id never matches, because the preference value is always turned into a String
    // by toString().
    val commentUserId = comment.userId?._id
    when {
        (commentUserId == fragment.pref.awaitValue().toString()) -> {
            SuperCommentDialog().also { dialog ->
                dialog.show(fragment.parentFragmentManager, "Super Comment")
                // The dialog gets a listener that holds both the dialog and the fragment.
                dialog.listener = SuperCommentDialogListener(dialog, fragment)
            }
        }
        else -> {
            // ContextThemeWrapper applies R.style.AlertDialogCustom to this notice dialog.
            AlertDialog.Builder(ContextThemeWrapper(fragment.requireContext(), R.style.AlertDialogCustom)).create().also { ad ->
                ad.setTitle(fragment.getString(R.string.app_name))
                ad.setMessage(fragment.resources.getString(R.string.msg_cannot_perform_on_others_comments))
                ad.setButton(AlertDialog.BUTTON_POSITIVE, fragment.getString(R.string.btn_ok), ConfirmDialogListener(0, ad))
                // With cancel disabled, back presses and outside touches do not close the dialog,
                // so only the OK button does.
                ad.setCancelable(false)
                ad.show()
            }
        }
    }
}
