/*
 * Runs the game search and publishes its result to gamesData, first updating gamesLoading to say
 * whether more pages remain.
 */
package app.explore

import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.explore.SearchExploreViewModel
import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo

suspend fun SearchExploreViewModel.searchExploreGames(request: SearchExploreRequest) {
    // This call is used to make a request for search gameData live data.
    gamesData.value = api.searchGames(request).also {
        if (it is ApiResult.Success<*>) {
            val response = it.data
            if (response is BaseResponse<*> && response.status == 1) {
                // True while the current page is below the total, e.g. page 2 of 5 gives true and
                // 5 of 5 gives false.
                gamesLoading = PaginationHelper.currentPage(response, gamesPage) < ResponsePageInfo.totalPages(response)
            }
        }
    }
}
