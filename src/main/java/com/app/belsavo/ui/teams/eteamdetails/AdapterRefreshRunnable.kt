/*
 * When run, adds a load-more entry to the adapter, if one was given.
 */
package com.app.clivi.ui.teams.eteamdetails

import app.media.BaseListAdapter

internal class AdapterRefreshRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.addLoadMore()
    }
}
