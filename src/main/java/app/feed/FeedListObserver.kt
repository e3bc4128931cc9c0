/*
 * Forwards each non-null observed value, cast to Resource, to MiscUtils.handleViewState with the
 * feed fragment's root view, its pending ids (or an empty list) and a FeedDeleteHandler.
 */
package app.feed

import androidx.lifecycle.Observer
import app.belsavo.resource.Resource
import app.belsavo.viewmodel.FeedViewModel
import app.belsavo.viewstate.MiscUtils

class FeedListObserver<T> (private val fragment: FeedFragment<FeedViewModel>): Observer<T> {
    override fun onChanged(t: T) {
        // Handle response
        t?.let {
            MiscUtils.handleViewState(
                it as Resource<*>, fragment.getRootView(),
                fragment.pendingIds ?: listOf(), FeedDeleteHandler(fragment)
            )
        }
    }
}
