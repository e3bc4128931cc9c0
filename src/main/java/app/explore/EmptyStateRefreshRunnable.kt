/*
 * Hides the adapter's loader, then sets the layout's state from the adapter's item count. Zero
 * items shows the no-record state through ApiViewStateConstraintLayout.showState; otherwise the
 * layout's items are set to an empty list.
 */
package app.explore

import com.app.clivi.R
import com.app.clivi.base.utils.extention.string
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import app.media.BaseListAdapter

class EmptyStateRefreshRunnable(
    private val loader: BaseListAdapter<*>?,
    private val response: Any?,
    private val layout: ApiViewStateConstraintLayout
) : Runnable {
    override fun run() {
        loader?.hideLoading()
        // A non-null response that is not a BaseResponse throws ClassCastException here, so no
        // state is set.
        if (response != null) {
            // Type check only; the cast value is not used
            response as BaseResponse<*>
        }
        // A null adapter counts as zero items and so also leads to the no-record state.
        if ((loader?.itemCount ?: 0) == 0) {
            ApiViewStateConstraintLayout.showState(
                viewState = layout,
                tvTopSrc = R.drawable.ic_no_record,
                isRefreshEnable = false,
                statusMessage = layout.string(R.string.no_record_found),
                buttonRefreshText = R.string.button_refresh
            )
        } else layout.setItems(emptyList<Any>())
    }
}
