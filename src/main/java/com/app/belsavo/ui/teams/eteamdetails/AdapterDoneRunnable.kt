/*
 * When run, removes the adapter's load-more entry; a null adapter does nothing.
 */
package com.app.clivi.ui.teams.eteamdetails

import app.media.BaseListAdapter

internal class AdapterDoneRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.removeLoadMore()
    }
}
