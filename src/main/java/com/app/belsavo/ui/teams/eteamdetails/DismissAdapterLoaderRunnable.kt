/*
 * Runnable that clears the given list adapter; a null adapter is skipped.
 */
package com.app.clivi.ui.teams.eteamdetails

import app.media.BaseListAdapter

internal class DismissAdapterLoaderRunnable(
    private val listAdapter: BaseListAdapter<*>?
) : Runnable {
    override fun run() {
        listAdapter?.clear()
    }
}
