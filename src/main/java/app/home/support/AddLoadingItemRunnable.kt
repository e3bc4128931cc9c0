/*
 * When run, appends a loading row to the adapter, if one exists.
 */
package app.home.support

import app.media.BaseListAdapter

class AddLoadingItemRunnable(private val callback: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        callback?.addLoadingItem()
    }
}
