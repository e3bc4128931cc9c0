/*
 * Runnable that calls onDataReady on an adapter, skipping a null one.
 */
package app.emoji

import app.media.BaseListAdapter

class DataReadyRunnable(val callback: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        callback?.onDataReady()
    }
}
