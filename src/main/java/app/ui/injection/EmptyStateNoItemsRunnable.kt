/*
 * Runnable that hides the adapter's loading indicator and then picks the layout state from the
 * adapter's current item count, without giving it new items.
 */
package app.ui.injection

import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import extensions.getString

class EmptyStateNoItemsRunnable(
    private val view: BaseListAdapter<*>?,
    private val data: Any?,
    private val layout: ApiViewStateConstraintLayout
) : Runnable {
    override fun run() {
        view?.hideLoading()

        data?.let {
            val response = it as BaseResponse<*>
        }

        // A null adapter counts as zero items, so it also gets the empty state with the refresh
        // button.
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
