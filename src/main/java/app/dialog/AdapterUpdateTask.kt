/*
 * Runnable that calls clear on the adapter; a null adapter does nothing.
 */
package app.dialog

import app.media.BaseListAdapter

class AdapterUpdateTask(private val adapter: BaseListAdapter<*>?) :
    Runnable {

    override fun run() {
        adapter?.clear()
    }
}
