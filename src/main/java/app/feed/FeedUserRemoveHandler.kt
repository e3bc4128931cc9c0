/*
 * Finds the item at the fragment's lastRequestId and then sweeps the whole list with an explicit
 * iterator, so items are removed in place during the loop. Unlike the delete and remove handlers,
 * this one leaves lastRequestId set.
 */
package app.feed

import app.belsavo.viewmodel.FeedViewModel
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse

/**
 * Removes every feed item posted by the selected item's user, unless the response reports status 0.
 */
class FeedUserRemoveHandler (private val fragment: FeedFragment<FeedViewModel>) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        // A null response is not treated as a failure and falls through to the removal.
        if (response != null) {
            if (response.status == 0) {
                MessageUtils.showFragmentSnackbar(
                    fragment,
                    fragment.getRootView(),
                    response.message!!
                )
                return
            }
        }
        // Find feed item to delete
        val feedToRemove = fragment.list.firstOrNull { it.id == fragment.lastRequestId }
        if (feedToRemove != null) {
            // Example: posts by users A, B, A where the selected post is by A leave only B's post.
            // If the selected item's userId is null, every item with a null userId is removed.
            val iterator = fragment.list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.userId?._id == feedToRemove.userId?._id) {
                    iterator.remove()
                }
            }
            fragment.feedAdapter?.notifyDataSetChanged()
        }
    }
}
