/*
 * Runnable that calls clearItems on the adapter, and does nothing if it is null.
 */
package com.app.clivi.ui.teams.eteamdetails

import adapter.LoadMoreAdapter

class ClearItemsRunnable(private val adapter: LoadMoreAdapter?) : Runnable {
    override fun run() {
        adapter?.clearItems()
    }
}
