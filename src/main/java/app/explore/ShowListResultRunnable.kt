/*
 * Replaces the adapter's content with a received page and then picks the layout's view: a
 * no-record state with a refresh button when the adapter holds no items, otherwise the plain list.
 */
package app.explore

import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import extensions.getString
import network.ApiResult

class ShowListResultRunnable(
    private val adapter: BaseListAdapter<*>?,
    private val list: List<*>,
    private val data: Any?,
    private val layout: ApiViewStateConstraintLayout,
    private val apiState: ApiResult<*>
) : Runnable {
    override fun run() {
        // The adapter is reset before the new list goes in, so the submitted list replaces the
        // earlier items rather than joining them.
        adapter?.reset()
        // The unchecked cast lets a list of unknown element type be handed to the adapter.
        adapter?.submitList(list as List<Nothing>)
        if (data != null) {
            val response = (apiState as ApiResult.Success<*>).data as BaseResponse<*>
        }
        // A null adapter counts as zero items, so it also leads to the no-record state.
        if ((adapter?.itemCount ?: 0) == 0) {
            layout.showState(
                iconRes = R.drawable.ic_no_record,
                message = layout.getString(R.string.no_record_found),
                btnRes = R.string.button_refresh,
                buttonClickListener = null
            )
        } else {
            layout.setList(emptyList())
        }
    }
}
