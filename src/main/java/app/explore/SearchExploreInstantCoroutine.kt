/*
 * Runs the feed search and publishes its result to instantsData, first updating instantsLoading to
 * say whether more pages remain.
 */
package app.explore

import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.explore.SearchExploreViewModel
import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo

suspend fun SearchExploreViewModel.searchExploreInstant(request: SearchExploreRequest) {
    // This call is used to make a request for search feedData live data.
    instantsData.value = api.searchFeeds(request).also {
        if (it is ApiResult.Success<*>) {
            val response = it.data
            // Only a Success whose response has status 1 updates the flag; any other result keeps
            // its previous value.
            if (response is BaseResponse<*> && response.status == 1) {
                instantsLoading = PaginationHelper.currentPage(response, instantsPage) < ResponsePageInfo.totalPages(response)
            }
        }
    }
}
