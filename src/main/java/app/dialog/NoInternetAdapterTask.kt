/*
 * Runnable that asks the given list adapter to hide its loading row; a null adapter makes it do
 * nothing.
 */
package app.dialog

import app.media.BaseListAdapter

/** Hides the list's loading row when a page could not load for want of a connection. */
class NoInternetAdapterTask(val listAdapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        listAdapter?.hideLoading()
    }
}
