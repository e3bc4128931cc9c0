/*
 * Fetches one page of a team's news for the view model's current page. When the call succeeds with
 * status 1, it updates the view model's hasMore flag from the response's page data. It then hands
 * the raw result to the view model's newsList.
 */
package app.news

import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.teams.teamdetails.news.TeamNewsViewModel
import pagination.PaginationHelper
import paging.ResponsePageInfo

class NewsListPageLoader(val viewModel: TeamNewsViewModel, val teamId: String) {
    suspend fun load() {

        val resultLiveData = viewModel.newsList
        val networkResult = viewModel.api.getNewsList(
            PaginationRequest(
                teamId = teamId,
                page = viewModel.page
            )
        )

        (networkResult as? ApiResult.Success<*>)?.data?.let { response ->
            if (response is BaseResponse<*> && response.status == 1) {
                // More pages remain while the current position is below the total
                viewModel.hasMore = PaginationHelper.currentPage(response, viewModel.page) < ResponsePageInfo.totalPages(response)
            }
        }

        // This runs for every outcome, failures included. It runs after hasMore has been updated,
        // and on failure hasMore keeps its previous value.
        resultLiveData.value = networkResult
    }
}
