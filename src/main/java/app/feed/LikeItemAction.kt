/*
 * Alert-dialog listener whose only action is on cancel. It stores the item id as lastRequestId and
 * deletes the item: highlights go through highLightsViewModel, which is skipped when that view
 * model is null, and other items go through generalViewModel.deleteFeed with a LikeRequest.
 */
package app.feed

import app.feed.viewmodel.FeedViewModel
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.home.FeedListData
import app.dialog.BelsavoAlertDialog

internal class LikeItemAction(
    private val fragment: BaseFeedFragment<FeedViewModel>,
    private val feedItem: FeedListData
)
    : BelsavoAlertDialog.BelsavoAlertListener {

    override fun onCancel() {
        fragment.lastRequestId = feedItem.id!!
        if (feedItem.isHighlight) {
            fragment.highLightsViewModel?.deleteHighlight(feedItem.id!!, feedItem.contentType!!)
        } else {
            fragment.generalViewModel.deleteFeed(LikeRequest(feedItem.id, contentType = feedItem.contentType))
        }
    }

    override fun onConfirm() {

    }

    override fun onInput(text: String) {

    }
}
