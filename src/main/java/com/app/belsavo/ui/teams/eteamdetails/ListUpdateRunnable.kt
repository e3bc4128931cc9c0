/*
 * Applies a loaded page to the list. It removes the load-more entry and adds the new items. If the
 * adapter still has no items, it shows an empty state with a refresh button; otherwise it shows
 * the content items.
 */
package com.app.clivi.ui.teams.eteamdetails

import app.media.BaseListAdapter
import extensions.getString as getContextString
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import network.ApiResult

internal class ListUpdateRunnable(private val adapter: BaseListAdapter<Any?>?,
                                  private val newItems: List<Any?>,
                                  private val data: Any?,
                                  private val layout: ApiViewStateConstraintLayout,
                                  private val contentItems: List<Any?>,
                                  private val result: ApiResult<*>) : Runnable {
    override fun run() {
        adapter?.removeLoadMore()
        adapter?.addItems(newItems)
        // When data is non-null, result must be an ApiResult.Success holding a BaseResponse, or
        // this cast throws.
        val response = if (data != null) (result as ApiResult.Success<*>).data as BaseResponse<*> else null
        // A null adapter counts as zero items and gets the empty state.
        if ((adapter?.itemCount ?: 0) == 0) {
            layout.showEmptyState(
                icon = R.drawable.ic_no_record,
                message = layout.getContextString(R.string.no_record_found),
                cta = R.string.button_refresh
            )
        } else {
            layout.showList(contentItems)
        }
    }
}
