package app.faq

import app.media.BaseListAdapter
import extensions.getString
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse

/**
 * Updates UI to show/hide empty state based on content.
 */
class EmptyStateUpdateTask(val presenter: BaseListAdapter<*>?, val response: Any?, val layout: ApiViewStateConstraintLayout) : Runnable {
    override fun run() {

        presenter?.hideLoading()
        if (response != null) {
            // The cast is discarded; it yields null when response is not a BaseResponse.
            response as? BaseResponse<*>
        }
        // A null presenter counts as zero items, so the empty view is shown.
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
