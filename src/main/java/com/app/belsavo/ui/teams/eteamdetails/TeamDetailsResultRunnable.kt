/*
 * Applies a loaded page to the list. It swaps the loading item for the new items, then shows the
 * content, or an empty state with a refresh button when the adapter holds no items.
 */
package com.app.clivi.ui.teams.eteamdetails

import adapter.LoadMoreAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import extensions.getString
import network.ApiResult

class TeamDetailsResultRunnable(
    private val adapter: LoadMoreAdapter?,
    private val items: List<*>,
    private val response: Any?,
    private val layout: ApiViewStateConstraintLayout,
    private val layoutItems: List<*>,
    private val result: ApiResult<*>
) : Runnable {
    override fun run() {
        adapter?.removeLoadingItem()
        adapter?.addItems(items)
        if (response != null) {
            val body = (result as ApiResult.Success<*>).data as BaseResponse<*>
        }
        // A null adapter counts as zero items, so it also gets the empty state; for example,
        // adding an empty list to an empty adapter gives a count of 0.
        when ((adapter?.itemCount ?: 0)) {
            0 -> layout.showEmptyState(
                R.drawable.ic_no_record,
                null,
                null,
                layout.getString(R.string.no_record_found),
                R.string.button_refresh,
                null,
                false
            )
            else -> layout.showContent(layoutItems)
        }
    }
}
