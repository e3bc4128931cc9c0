/*
 * Runnable that shows the adapter's loading indicator; a null adapter does nothing.
 */
package app.team

import app.media.BaseListAdapter

class PresenterStartRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.showLoading()
    }
}
