/*
 * Runnable that finishes a page load: it hides loading, appends the fetched items to the adapter,
 * and then shows either the no-record empty state or the list content on the layout.
 */
package app.team

import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import extensions.getString as getStringRes
import network.ApiResult

class ResultListRunnable(
    private val adapter: BaseListAdapter<Any?>?,
    private val items: List<*>,
    private val response: Any?,
    private val layout: ApiViewStateConstraintLayout,
    private val list: List<*>,
    private val result: ApiResult<*>
) : Runnable {
    override fun run() {
        adapter?.hideLoading()
        // Items are appended before the count check, so a page with items makes the count nonzero
        // and shows content; an empty page on an empty adapter shows the empty state.
        adapter?.addItems(items)
        // The cast runs only when response is non-null; a null response skips it whatever the
        // result is.
        response?.let {
            // Fails fast when the result does not hold a successful BaseResponse
            (result as ApiResult.Success<*>).data as BaseResponse<*>
        }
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
