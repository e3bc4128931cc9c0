/*
 * When run, appends an error row to the adapter, if one exists.
 */
package app.home.support

import app.media.BaseListAdapter

class AddErrorItemRunnable(private val callback: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        callback?.addErrorItem()
    }
}
