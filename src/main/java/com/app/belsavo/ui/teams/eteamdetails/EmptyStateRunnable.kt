/*
 * Settles the list screen after a load. It first drops the load-more entry. If the adapter then
 * holds no items, it shows an empty state with a refresh button; otherwise it shows the given
 * content items.
 */
package com.app.clivi.ui.teams.eteamdetails

import app.media.BaseListAdapter
import extensions.getString as getContextString
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse

internal class EmptyStateRunnable(private val adapter: BaseListAdapter<Any?>?,
                                  private val data: Any?,
                                  private val layout: ApiViewStateConstraintLayout,
                                  private val contentItems: List<Any?>) : Runnable {
    override fun run() {
        adapter?.removeLoadMore()
        val response = if (data != null) data as BaseResponse<*> else null
        // A null adapter counts as zero items, so it also gets the empty state.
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
