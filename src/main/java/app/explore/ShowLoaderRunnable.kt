/*
 * Calls showLoading on the given adapter, or does nothing when it is null.
 */
package app.explore

import app.media.BaseListAdapter

class ShowLoaderRunnable(private val loader: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        loader?.showLoading()
    }
}
