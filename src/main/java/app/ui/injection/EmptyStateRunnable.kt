/*
 * Runnable that hides the adapter's loading indicator, hands it the new items, then picks the
 * empty state or the data state from the adapter's resulting item count.
 */
package app.ui.injection

import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import extensions.getString
import network.ApiResult

class EmptyStateRunnable(
    private val view: BaseListAdapter<*>?,
    private val items: List<Any>?,
    private val data: Any?,
    private val layout: ApiViewStateConstraintLayout,
    private val result: ApiResult<*>
) : Runnable {
    override fun run() {
        view?.hideLoading()
        // Items are set before itemCount is read, so the empty-state check reflects this list
        // rather than the previous one; a null adapter counts as zero.
        view?.setItems(items)

        data?.let {
            val response = (result as ApiResult.Success<*>).data as BaseResponse<*>
        }

        val itemCount = view?.itemCount ?: 0

        if (itemCount == 0) {
            layout.showEmptyState(
                R.drawable.ic_no_record,
                message = layout.getString(R.string.no_record_found),
                buttonText = R.string.button_refresh
            )
        } else {
            layout.showData(emptyList())
        }
    }
}
