/*
 * Requests a page of tournaments by game type and status, updates hasMore from the response, then
 * publishes it.
 */
package tournament.list.internal

import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.tournament.list.TournamentListViewModel

suspend fun getTournamentsByType(
    viewModel: TournamentListViewModel,
    gameType: String,
    status: String
) {
    val response = viewModel.api.getTournamentList(
        PaginationRequest(
            status = status,
            paginationType = gameType,
            page = viewModel.page
        )
    )

    if (response is ApiResult.Success && response.data is BaseResponse<*>) {
        val body = response.data

        // Only a status of 1 updates hasMore; otherwise it keeps its previous value.
        if (body?.status == 1) {
            val currentPage = PaginationHelper.getNextPage(body, viewModel.page)
            val lastPage = ResponsePageInfo.getTotalPages(body)

            // Example: a next page of 3 against 5 total pages sets hasMore true; 5 against 5 sets
            // it false.
            viewModel.hasMore = currentPage < lastPage
        }
    }

    viewModel.tournamentItemsState.value = response
}
