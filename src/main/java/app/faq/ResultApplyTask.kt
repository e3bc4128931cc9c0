/*
 * Runnable that hides loading and appends the given items to the adapter. It then shows an empty
 * view with a refresh button when the adapter holds no items, and shows the content otherwise.
 */
package app.faq

import app.media.BaseListAdapter
import network.ApiResult
import extensions.getString
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse

/**
 * Applies results data to UI state.
 */
class ResultApplyTask(val presenter: BaseListAdapter<*>?, val items: List<*>?, val response: Any?, val layout: ApiViewStateConstraintLayout, val result: ApiResult<*>) : Runnable {
    override fun run() {

        presenter?.hideLoading()
        // A null list is treated as empty, so the adapter's count is unchanged.
        presenter?.addItems(items.orEmpty())
        if (response != null) {
            (result as ApiResult.Success<*>).data as BaseResponse<*>
        }
        // A null adapter counts as zero items, so the empty view is shown.
        if ((presenter?.getItemCount() ?: 0) == 0) {
            layout.showEmptyView(
                image = R.drawable.ic_no_record,
                bottomSpace = false,
                title = layout.getString(R.string.no_record_found),
                buttonRetryText = R.string.button_refresh
            )
        } else {
            layout.showContent(emptyList())
        }
    }
}
