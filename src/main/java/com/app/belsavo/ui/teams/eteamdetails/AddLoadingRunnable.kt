/*
 * Runnable that asks the adapter to add its loading item, skipping a null adapter.
 */
package com.app.clivi.ui.teams.eteamdetails

import adapter.LoadMoreAdapter

class AddLoadingRunnable(private val adapter: LoadMoreAdapter?) : Runnable {
    override fun run() {
        adapter?.addLoadingItem()
    }
}
