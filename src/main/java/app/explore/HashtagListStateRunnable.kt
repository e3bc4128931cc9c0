/*
 * Applies a loaded hashtag list to the adapter, then chooses the layout state. It hides the loader
 * and sets the items. It shows the no-record state when the adapter is null or ends up empty;
 * otherwise it sets the layout's items to an empty list.
 */
package app.explore

import com.app.clivi.R
import com.app.clivi.base.utils.extention.string
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.HashtagData
import app.media.BaseListAdapter

class HashtagListStateRunnable(
    private val loader: BaseListAdapter<*>?,
    private val items: List<HashtagData>,
    private val response: Any?,
    private val layout: ApiViewStateConstraintLayout,
    private val result: ApiResult<*>
) : Runnable {
    override fun run() {
        loader?.hideLoading()
        loader?.setItems(items)
        // When response is non-null, result must be an ApiResult.Success whose data is a
        // BaseResponse or null; otherwise a ClassCastException ends run.
        if (response != null) {
            // Type check only; the cast value is not used
            (result as ApiResult.Success<*>).data as BaseResponse<*>?
        }
        // itemCount is read after setItems, so an empty items list leads to the no-record state.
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
