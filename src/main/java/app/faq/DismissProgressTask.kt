/*
 * Runnable that calls hideLoading on the given adapter; a null adapter skips the call.
 */
package app.faq

import app.media.BaseListAdapter

/**
 * Dismisses loading progress indicators.
 */
class DismissProgressTask(val presenter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        presenter?.hideLoading()
    }
}
