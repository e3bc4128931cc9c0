/*
 * Fetches one page of team contributions for the view model's current page. It updates canLoadMore
 * from the response's paging info, then publishes the result on donationsState.
 */
package app.injection

import pagination.PaginationHelper
import paging.ResponsePageInfo
import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel

// Coroutine for fetching donation history, managing pagination, and updating ViewModel state.
internal suspend fun MyTeamDetailsViewModel.getDonationHistoryCoroutine(teamId: String) {
    val state = api.getTeamContributions(
        PaginationRequest(
            page = page, teamId = teamId
        )
    )
    if (state is ApiResult.Success) {
        val resp = state.data
        if (resp is BaseResponse) {
            if (resp.status == 1 && state.data != null) {
                val response = state.data as BaseResponse
                // More pages remain while the current page is below the total: page 2 of 5 gives
                // true and 5 of 5 gives false. On failure or a status other than 1, the flag keeps
                // its old value.
                canLoadMore = PaginationHelper.getCurrentPage(response, page) <
                        ResponsePageInfo.getTotalPages(response)
            }
        }
    }
    // Set last, so observers of donationsState see canLoadMore already updated.
    donationsState.value = state
}
