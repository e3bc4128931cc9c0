/*
 * Runnable that calls refresh on a list adapter, doing nothing when the adapter is null.
 */
package app.faq

import app.media.BaseListAdapter

class AdapterRefreshRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.refresh()
    }
}
