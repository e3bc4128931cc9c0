/*
 * Passes each non-null emission, cast to ApiResult, to MiscUtils.handleViewState with the
 * fragment's root view, its pending ids (empty list when null) and a SurveyRatingHandler.
 */
package app.feed

import androidx.lifecycle.Observer
import network.ApiResult
import app.belsavo.viewstate.MiscUtils

class FeedApiStateObserverC<T>(private val fragment : BaseFeedFragment<*>)
    : Observer<T> {
    override fun onChanged(data: T) {
        if (data != null) {
            MiscUtils.handleViewState(
                data as ApiResult<*>,
                fragment.rootView,
                fragment.pendingIds ?: listOf(),
                SurveyRatingHandler(fragment)
            )
        }
    }
}
