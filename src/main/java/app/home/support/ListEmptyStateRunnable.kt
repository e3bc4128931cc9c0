/*
 * Finishes a list load when run: it drops the loading row, hands the fetched items to the adapter,
 * and then shows either the no-record empty state or the content view, depending on the adapter's
 * row count afterwards.
 */
package app.home.support

import extensions.getString
import app.media.BaseListAdapter
import network.ApiResult
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse

class ListEmptyStateRunnable(
    private val callback: BaseListAdapter<Any?>?,
    private val items: List<Any>,
    private val data: Any?,
    private val itemsLayout: ApiViewStateConstraintLayout,
    private val resultLiveData: ApiResult<*>
) : Runnable {
    override fun run() {
        callback?.removeLoadingItem()
        callback?.addItems(items)

        // When data is non-null, resultLiveData must be an ApiResult.Success holding a
        // BaseResponse, or these casts throw ClassCastException.
        if (data != null) {
            val response = (resultLiveData as ApiResult.Success<*>).data as BaseResponse<*>
        }

        // The count is taken after addItems, so rows already in the adapter keep the content view
        // visible; a null adapter counts as 0.
        if ((callback?.itemCount ?: 0) == 0) {
            // The empty state uses the no-record icon and message with a refresh button label.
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
