/*
 * When run, clears every item from the adapter; a null adapter does nothing.
 */
package com.app.clivi.ui.teams.eteamdetails

import app.media.BaseListAdapter

internal class AdapterCompleteRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.clearItems()
    }
}
