/*
 * Requests a page of other teams of the given type for model.page, refreshes canLoadMore from a
 * successful status-1 response, and then publishes the raw result to teamsLiveData, success or
 * not.
 */
package app.team

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.teams.eteams.ETeamsViewModel
import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo

suspend fun getOtherOpenETeamListCoroutine(model: ETeamsViewModel, str: String) {
    val liveData = model.teamsLiveData
    val request = PaginationRequest(
        type = str,
        page = model.page
    )
    val result = model.api.getOtherTeamDetails(request)
    if (result is ApiResult.Success<*>) {
        val response = result.data
        if (response is BaseResponse<*> && response.status == 1) {
            val page = model.page
            // More pages remain while the count loaded through this page is below the total (45 of
            // 45 gives false); on failure canLoadMore is untouched.
            model.canLoadMore = PaginationHelper.loadedCount(response, page) < ResponsePageInfo.totalCount(response)
        }
    }
    liveData.value = result
}
