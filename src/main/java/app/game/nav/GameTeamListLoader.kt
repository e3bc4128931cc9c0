/*
 * Loads one page of a game's teams through the view model's API service and posts the ApiResult to
 * the view model's team list state. Only a successful BaseResponse with status 1 updates the view
 * model's hasMore flag from its loaded and total counts. Failures are still posted, and hasMore
 * keeps its old value.
 */
package app.game.nav

import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo
import com.app.clivi.data.models.request.game.GameTeamListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameTeamListViewModel

internal class GameTeamListLoader(private val viewModel: GameTeamListViewModel, private val request: GameTeamListRequest) {
    suspend fun invokeSuspend() {
        val teamListState = viewModel.teamListState
        val teamList = viewModel.apiService.getTeamList(request)
        if (teamList is ApiResult.Success) {
            val result = teamList.data
            if (result is BaseResponse<*>) {
                val status = result.status
                if (status != null && status == 1) {
                    val data = teamList.data
                    if (data != null) {
                        val result2 = data as BaseResponse<*>
                        val loadedCount = PaginationHelper.loadedCount(result2, viewModel.page)
                        // More pages remain while fewer items are loaded than the reported total
                        viewModel.hasMore = loadedCount < ResponsePageInfo.totalCount(result2)
                    }
                }
            }
        }
        // This is reached on every path, so failed calls are still delivered to observers.
        teamListState.postValue(teamList)
    }
}
