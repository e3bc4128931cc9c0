/*
 * Alert-dialog listener that acts only on cancel. It stores the item's id as the fragment's
 * lastRequestId, then asks generalViewModel to block the item's author with a user-type
 * FollowUnFollowRequest that has isBlock set. Confirm and input do nothing.
 */
package app.feed

import app.feed.viewmodel.FeedViewModel
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.home.FeedListData
import app.dialog.BelsavoAlertDialog

internal class FollowAction(
    private val fragment: BaseFeedFragment<FeedViewModel>,
    private val feedItem: FeedListData
)
    : BelsavoAlertDialog.BelsavoAlertListener {

    override fun onCancel() {
        fragment.lastRequestId = feedItem.id!!
        fragment.generalViewModel.blockUnBlock(
            FollowUnFollowRequest(
                "user",
                feedItem.userId?._id,
                isBlock = true
            )
        )
    }

    override fun onConfirm() {

    }

    override fun onInput(text: String) {

    }
}
