/*
 * Runnable that hides the adapter's loading indicator, skipped when adapter is null.
 */
package app.team

import app.media.BaseListAdapter

class PresenterHideRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.hideLoading()
    }
}
