/*
 * Fetches one page of a team's highlights, updates hasMore, then publishes the result to feedState
 * whatever its outcome.
 */
package o9

import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel

/**
 * Loads a page of the team's highlights, updates the paging state and publishes the result.
 */
suspend fun HighLightsViewModel.highlightList(teamId: String) {
    val resultLiveData = feedState
    val result = api.getHighlightList(
        PaginationRequest(
            teamId = teamId, page = page
        )
    )
    // Only a success whose body is a BaseResponse with status 1 updates hasMore; any other result
    // keeps the old value.
    if (result is ApiResult.Success) with(result.data) {
        if (this is BaseResponse<*> && status == 1) {
            val newItemCount = PaginationHelper.loadedCount(this, this@highlightList.page)
            val totalItemCount = ResponsePageInfo.totalCount(this)
            // For example, 40 loaded of 45 total keeps hasMore true, while 45 of 45 clears it.
            hasMore = newItemCount < totalItemCount
        }
    }
    resultLiveData.setValue(result)
}
