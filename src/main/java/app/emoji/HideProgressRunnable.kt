/*
 * Runnable that calls hideLoading on an adapter, skipping a null one.
 */
package app.emoji

import app.media.BaseListAdapter

class HideProgressRunnable(val callback: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        callback?.hideLoading()
    }
}
