/*
 * LiveData observer that passes each non-null ApiResult to handleViewState on rootExplore, with
 * ExploreErrorToastHandler handling messages. A null result is ignored.
 */
package app.explore

import androidx.lifecycle.Observer
import network.ApiResult
import com.app.clivi.ui.explore.ExploreFragment
import com.app.clivi.viewstate.handleViewState

class ExploreResultErrorObserver(private val fragment: ExploreFragment) : Observer<ApiResult<*>?> {
    override fun onChanged(result: ApiResult<*>?) {
        result?.handleViewState(fragment.binding.rootExplore, messageHandler = ExploreErrorToastHandler(fragment))
    }
}
