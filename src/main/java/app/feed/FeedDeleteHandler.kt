/*
 * Handles a feed delete response: its message is always shown, and on status 1 the item whose id
 * equals the fragment's lastRequestId is removed from the list before that id is cleared.
 */
package app.feed

import app.belsavo.viewmodel.FeedViewModel
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse

class FeedDeleteHandler(private val fragment: FeedFragment<FeedViewModel>) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        MessageUtils.showFragmentSnackbar(
            fragment,
            fragment.getRootView(),
            response?.message!!
        )

        // Only the first item with a matching id is removed. Any status other than 1 leaves the
        // list untouched, but lastRequestId is still cleared below.
        if (response.status == 1) {
            // Delete feed from list
            val item = fragment.list.firstOrNull { it.id == fragment.lastRequestId }
            if (item != null) {
                fragment.list.remove(item)
                fragment.feedAdapter?.notifyDataSetChanged()
            }
        }

        // Reset last request ID
        fragment.lastRequestId = null
    }
}
