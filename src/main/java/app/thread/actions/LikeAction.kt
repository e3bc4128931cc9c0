/*
 * Alert listener that acts only on cancel, passing the feed's id and content type as a LikeRequest
 * to the general view model's deleteFeed; confirm and input do nothing.
 */
package app.thread.actions

import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.home.FeedDetailsResponse
import com.app.clivi.ui.home.threaddetail.ThreadDetailsFragment
import app.dialog.BelsavoAlertDialog.BelsavoAlertListener

class LikeAction(
    private val onLike: FeedDetailsResponse,
    private val fragment: ThreadDetailsFragment
) : BelsavoAlertListener {
    override fun onConfirm() {}

    override fun onCancel() {
        fragment.generalViewModel.deleteFeed(
            LikeRequest(
                contentId = onLike.id,
                contentType = onLike.contentType
            )
        )
    }

    override fun onInput(enteredData: String) {}
}
