/*
 * Hides the adapter's loading and hands it the new items. It then chooses between the empty state
 * and showItems from the resulting item count.
 */
package app.emoji

import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import extensions.getString
import network.ApiResult

class EmptyStateUpdateRunnable(
    val callback: BaseListAdapter<*>?,
    val items: List<Any?>?,
    val data: Any?,
    val layout: ApiViewStateConstraintLayout,
    val response: ApiResult<*>
) :
    Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        callback?.hideLoading()
        (callback as BaseListAdapter<Any?>?)?.setItems(items)
        if (data != null) {
            val baseResponse = (response as ApiResult.Success<*>).data as BaseResponse<*>?
        }
        // A null adapter counts as zero items.
        when ((callback?.itemCount ?: 0) == 0) {
            true -> {
                layout.showEmptyState(
                    image = R.drawable.ic_no_record,
                    message = getString(layout, R.string.no_record_found),
                    buttonText = R.string.button_refresh
                )
            }
            else -> {
                layout.showItems(emptyList())
            }
        }
    }
}
