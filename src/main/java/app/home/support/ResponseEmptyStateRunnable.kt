/*
 * Ends a load without adding items: it removes the loading row, then shows the no-record empty
 * state with a refresh button if the adapter has no rows, or the content view otherwise.
 */
package app.home.support

import extensions.getString
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse

class ResponseEmptyStateRunnable(
    private val callback: BaseListAdapter<*>?,
    private val response: Any?,
    private val itemsLayout: ApiViewStateConstraintLayout
) : Runnable {
    override fun run() {
        callback?.removeLoadingItem()
        // A non-null response must be a BaseResponse, or the cast throws ClassCastException.
        if (response != null) {
            val response = response as BaseResponse<*>
        }

        // A null adapter counts as empty, so the empty state is shown.
        if ((callback?.itemCount ?: 0) == 0) {
            itemsLayout
                .showEmptyState(
                    R.drawable.ic_no_record,
                    null,
                    null,
                    itemsLayout.getString(R.string.no_record_found),
                    R.string.button_refresh,
                    null,
                    false
                )
        } else {
            itemsLayout.showContent(emptyList())
        }
    }
}
