/*
 * Refreshes the given list adapter, and does nothing when it is null.
 */
package app.explore

import app.media.BaseListAdapter

class DelayedActionRunnable(val target: BaseListAdapter<*>?) : Runnable {

    override fun run() {
        target?.refresh()
    }
}
