package app.faq

import app.media.BaseListAdapter

/**
 * Clears loading state from UI.
 */
class ClearLoadingTask(val presenter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        // No-op when presenter is null.
        presenter?.hideLoading()
    }
}
