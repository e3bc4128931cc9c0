/*
 * Hides the adapter's loading, then checks the item count. With no items it shows an empty state
 * with a refresh button; otherwise it calls showItems.
 */
package app.emoji

import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import extensions.getString

class EmptyStateRunnable(
    val callback: BaseListAdapter<*>?,
    val data: Any?,
    val layout: ApiViewStateConstraintLayout
) :
    Runnable {
    override fun run() {
        callback?.hideLoading()

        if (data != null) {
            val response = data as BaseResponse<*>
        }
        // A null adapter counts as zero items, so it gets the empty state.
        when ((callback?.itemCount ?: 0) == 0) {
            true -> {
                layout.showEmptyState(
                    image = R.drawable.ic_no_record,
                    message = getString(layout, R.string.no_record_found),
                    buttonText = R.string.button_refresh
                )
            }
            else -> {
                // The rows live in the adapter, so the layout is given an empty list.
                layout.showItems(emptyList())
            }
        }
    }
}
