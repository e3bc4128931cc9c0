/*
 * When run, removes the loading row from the adapter, if one exists.
 */
package app.home.support

import app.media.BaseListAdapter

class ClearLoadingItemRunnable(private val callback: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        callback?.removeLoadingItem()
    }
}
