/*
 * Runnable that starts the adapter's loading; a null adapter makes it a no-op.
 */
package app.team

import app.media.BaseListAdapter

class AdapterStartRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.startLoading()
    }
}
