/*
 * Shows the super comment dialog after a comment response, unless the preference records it as
 * already shown or the comment's author id equals ownerUserId.
 */
package com.app.clivi.ui.home.feeddetail

import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.CommentResponse
import app.dialog.SuperCommentDialog
import app.feed.detail.SuperCommentDialogListener

suspend fun FeedDetailsFragment.showSuperCommentDialog(response: BaseResponse<CommentResponse>) {
    val superCommentShown = getUserPreferences().isSuperCommentShown()
    // A null preference counts as not shown, because only true suppresses the dialog.
    if (superCommentShown != true) {
        val data = response.data
        if (ownerUserId == data?.userId?._id) {
            return
        }
        SuperCommentDialog().apply {
            show(this@showSuperCommentDialog.parentFragmentManager, "Super Comment")
            // The listener is attached after show and receives both the dialog and this fragment.
            this.listener = SuperCommentDialogListener(this, this@showSuperCommentDialog)
        }
    }
}
