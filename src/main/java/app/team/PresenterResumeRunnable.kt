/*
 * Runnable that shows the adapter's error state; a null adapter does nothing.
 */
package app.team

import app.media.BaseListAdapter

class PresenterResumeRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        adapter?.showError()
    }
}
