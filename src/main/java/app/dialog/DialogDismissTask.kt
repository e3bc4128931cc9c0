/*
 * Runnable that calls hideLoading on the given list adapter, when present.
 */
package app.dialog

import app.media.BaseListAdapter

class DialogDismissTask(val listAdapter: BaseListAdapter<*>?) : Runnable {
    override fun run() {
        listAdapter?.hideLoading()
    }
}
