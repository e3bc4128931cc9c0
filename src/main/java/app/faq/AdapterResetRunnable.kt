/*
 * Runnable that calls reset on a list adapter, doing nothing when the adapter is null.
 */
package app.faq

import app.media.BaseListAdapter

class AdapterResetRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.reset()
    }
}
