/*
 * LiveData observer that passes each non-null ApiResult to handleViewState on rootExplore, with
 * ExploreHashtagsHandler handling the data. A null result is ignored.
 */
package app.explore

import androidx.lifecycle.Observer
import network.ApiResult
import com.app.clivi.ui.explore.ExploreFragment
import com.app.clivi.viewstate.handleViewState

class ExploreResultHashtagObserver(private val fragment: ExploreFragment) : Observer<ApiResult<*>?> {
    override fun onChanged(data: ApiResult<*>?) {
        data?.handleViewState(fragment.binding.rootExplore, messageHandler = ExploreHashtagsHandler(fragment))
    }
}
