/*
 * Handles a super-comment result. In text-input mode it first opens a SuperCommentFragment dialog
 * with a SuperCommentColorListener as its color-save callback. It then shows the response message
 * and resets lastKnownWidth to 0.
 */
package com.app.clivi.ui.home.feeddetail

import app.feed.detail.SuperCommentColorListener
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.ui.home.support.SuperCommentFragment
import com.app.clivi.data.models.response.BaseResponse

class SuperCommentResultObserver(
    private val fragment: FeedDetailsFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        if (fragment.isTextInput) {
            SuperCommentFragment().also { dialog ->
                dialog.show(fragment.parentFragmentManager, "Color Chat")
                dialog.colorSaveCallback = SuperCommentColorListener(fragment, 2)
            }
        }

        // Runs whether or not the dialog opened; a null response or null message throws here.
        MessageUtils.showFragmentSnackbar(
            fragment,
            fragment.binding.rootFeedDetails,
            response?.message!!
        )
        fragment.lastKnownWidth = 0
    }
}
