package com.app.clivi.ui.teams.eteamdetails

import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import extensions.getString as string

/**
 * Clears the list adapter, then shows the empty state when there are no given items, otherwise the given items.
 */
internal class TeamListUpdateRunnable(
    private val listAdapter: BaseListAdapter<*>?,
    private val data: Any?,
    private val layout: ApiViewStateConstraintLayout,
    private val items: List<*>
) : Runnable {

    override fun run() {
        listAdapter?.clear()

        // A non-null data that is not a BaseResponse throws ClassCastException here, and the cast
        // value itself is never used.
        if (data != null) {
            data as BaseResponse<*>
        }

        // Runs right after clear(), so the adapter count is 0; the given items decide which state
        // shows.
        if (items.isEmpty()) {
            // The refresh button label is passed as a string resource id, while the message is
            // resolved text.
            layout.showEmptyState(
                R.drawable.ic_no_record,
                null,
                null,
                layout.string(R.string.no_record_found),
                R.string.button_refresh,
                null,
                false
            )
        } else {
            layout.setItems(items)
        }
    }
}
