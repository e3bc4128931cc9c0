/*
 * Runnable that hides the adapter's loading state; a null adapter makes it do nothing.
 */
package app.faq

import app.media.BaseListAdapter

/**
 * Dismisses the loading state.
 */
class DismissDialogTask(val presenter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        presenter?.hideLoading()
    }
}
