/*
 * Runnable that asks the adapter to remove its loading item, skipping a null adapter.
 */
package com.app.clivi.ui.teams.eteamdetails

import adapter.LoadMoreAdapter

class RemoveLoadingRunnable(private val adapter: LoadMoreAdapter?) : Runnable {
    override fun run() {
        adapter?.removeLoadingItem()
    }
}
