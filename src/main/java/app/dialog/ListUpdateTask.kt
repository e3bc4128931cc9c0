/*
 * Posted after a successful list load, it hides the adapter's loading row, appends the new items,
 * and runs the dialog's empty-list handler when the response data is an empty list. It then shows
 * either the no-records state view or the content, based on the adapter's item count after the
 * append.
 */
package app.dialog

import network.ApiResult
import network.response
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog

class ListUpdateTask<T>(
    private val adapter: BaseListAdapter<T>?,
    private val newItems: List<T>,
    private val response: Any?,
    private val layout: ApiViewStateConstraintLayout,
    private val state: ApiResult.Success<T>,
    private val dialog: EmojiBottomSheetDialog
) :
    Runnable {

    override fun run() {
        adapter?.hideLoading()
        adapter?.addItems(newItems)
        // A non-null response whose data is an empty list triggers the dialog's empty handler,
        // except for the "belsavo's" category.
        if (response != null) {
            // The response argument only gates this check; the list is re-read from the state's
            // BaseResponse, and a non-list data value makes the cast throw.
            val bResp = state.response as BaseResponse<*>?
            val items = bResp?.data as List<*>?
            if (items != null && items.isEmpty()) {
                if (dialog.categoryName?.lowercase() != "belsavo's") dialog.handleEmptyList()
            }
        }
        // The count is taken after the append, and a null adapter counts as 0. For example, 0
        // existing rows plus an empty page shows the no-records view with a refresh button.
        if (adapter?.itemCount ?: 0 == 0) {
            layout.showStateView(
                R.drawable.ic_no_record,
                null,
                null,
                layout.getString(R.string.no_record_found),
                R.string.button_refresh,
                null,
                false
            )
        } else {
            layout.showContent(emptyList())
        }
    }
}
