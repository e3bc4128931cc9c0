/*
 * Calls refresh on the given adapter when run; a null adapter makes it a no-op.
 */
package app.explore

import app.media.BaseListAdapter

class RefreshAdapterRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.refresh()
    }
}
