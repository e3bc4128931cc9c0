/*
 * Alert-dialog listener in which only the cancel button acts. It builds a request to block a user
 * and passes it to the fragment's general ViewModel; confirm and text input are ignored.
 */
package com.app.clivi.ui.home.feeddetail

import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.home.FeedListData
import app.dialog.AppAlertDialog

/**
 * Blocks the post's author in onCancel; a missing author sends a null contentId.
 */
class FollowCallbacks(private val feed: FeedListData, private val fragment: FeedDetailsFragment) : AppAlertDialog.AlertListener {
    override fun onCancel() {
        // The type is always "user" and isBlock is always true, so this path never unblocks.
        val request = FollowUnFollowRequest(
            type = "user",
            contentId = feed.userId?._id,
            isBlock = true
        )
        val model = fragment.getGeneralViewModel()
        model.blockUnBlock(request)
    }

    override fun onConfirm() {}
    override fun onInput(text: String) {}
}
