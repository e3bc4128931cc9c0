/*
 * Runnable that calls showLoading on the adapter; a null adapter does nothing.
 */
package app.dialog

import app.media.BaseListAdapter

class AdapterReloadTask(private val adapter: BaseListAdapter<*>?) :
    Runnable {

    override fun run() {
        adapter?.showLoading()
    }
}
