/*
 * Runnable that stops the adapter's loading; a null adapter makes it a no-op.
 */
package app.team

import app.media.BaseListAdapter

class AdapterStopRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.stopLoading()
    }
}
