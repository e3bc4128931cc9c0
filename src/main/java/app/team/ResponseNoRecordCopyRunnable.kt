/*
 * Runnable that ends loading on the adapter, then shows the layout either as a no-record empty
 * state with a refresh button or with the given list, depending on whether the adapter holds any
 * items.
 */
package app.team

import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import extensions.getString as getStringRes

class ResponseNoRecordCopyRunnable(
    private val adapter: BaseListAdapter<*>?,
    private val response: Any?,
    private val layout: ApiViewStateConstraintLayout,
    private val list: List<*>
) : Runnable {
    override fun run() {
        adapter?.hideLoading()
        // Fails fast when the response is not a BaseResponse
        response?.let { it as BaseResponse<*> }
        // A null adapter counts as zero items, so it always leads to the empty state.
        if ((adapter?.getItemCount() ?: 0) == 0) {
            layout.showEmptyState(
                R.drawable.ic_no_record,
                title = layout.getStringRes(R.string.no_record_found),
                buttonText = R.string.button_refresh
            )
        } else {
            layout.showContent(list)
        }
    }
}
