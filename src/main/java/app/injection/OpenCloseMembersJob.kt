/*
 * Loads one page of open or closed team members and posts the result to peopleState, updating
 * canLoadMore first.
 */
package app.injection

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel
import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo

suspend fun openCloseMembersJob(model: MyTeamDetailsViewModel, teamId: String) {
    val peopleState = model.peopleState
    val request = PaginationRequest(teamId = teamId, page = model.page)
    val result = model.api.getOpenClosedTeamMembers(request)
    if (result is ApiResult.Success<*>) {
        val data = result.data as? BaseResponse<*>
        if (data != null && data.status == 1) {
            // For example, page 2 of 3 sets this true and page 3 of 3 sets it false. On failure or
            // a status other than 1, the old value is kept.
            model.canLoadMore = PaginationHelper.pageOf(data, model.page) < ResponsePageInfo.totalPageCount(data)
        }
    }
    peopleState.setValue(result)
}
