/*
 * Runs the people search and publishes its result to peopleData, first updating peopleLoading to
 * say whether more pages remain.
 */
package app.explore

import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.explore.SearchExploreViewModel
import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo

suspend fun SearchExploreViewModel.searchExplorePeople(request: SearchExploreRequest) {
    // This call is used to make a request for search peopleData live data.
    peopleData.value = api.searchPeople(request).also {
        if (it is ApiResult.Success<*>) {
            val response = it.data
            if (response is BaseResponse<*> && response.status == 1) {
                // True while the current page is below the total; e.g. page 3 of 3 gives false, so
                // no further page is requested.
                peopleLoading = PaginationHelper.currentPage(response, peoplePage) < ResponsePageInfo.totalPages(response)
            }
        }
    }

}
