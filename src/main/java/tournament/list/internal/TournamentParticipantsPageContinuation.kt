/*
 * Requests the participants page at viewModel.page for a tournament, updates hasMore from the
 * response, then publishes it to playersState.
 */
package tournament.list.internal

import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.tournament.list.TournamentListViewModel

suspend fun tournamentParticipantsPage(
    viewModel: TournamentListViewModel,
    tournamentId: String
) {
    val response = viewModel.api.getParticipants(
        PaginationRequest(
            tournamentId = tournamentId,
            page = viewModel.page
        )
    )

    if (response is ApiResult.Success && response.data is BaseResponse<*>) {
        val body = response.data

        // Failures and statuses other than 1 leave hasMore at its previous value.
        if (body?.status == 1) {
            val currentPage = PaginationHelper.getNextPage(body, viewModel.page)
            val lastPage = ResponsePageInfo.getTotalPages(body)

            // Example: a next page of 2 with 4 total pages sets hasMore true; 4 with 4 sets it
            // false.
            viewModel.hasMore = currentPage < lastPage
        }
    }

    viewModel.playersState.value = response
}
