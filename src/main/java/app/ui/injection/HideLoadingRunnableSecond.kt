/*
 * Hides the adapter's loading indicator when run; a null adapter does nothing.
 */
package app.ui.injection

import app.media.BaseListAdapter

class HideLoadingRunnableSecond(private val view: BaseListAdapter<*>?) : Runnable {
    override fun run() { 
        view?.hideLoading() 
    }
}
