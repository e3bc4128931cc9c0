/*
 * Fetches one page of game recruitment entries through the view model's API service and publishes
 * the result to the view model's recruitment list state. The view model's hasMore flag is updated
 * only when the call succeeds and the body is a BaseResponse with status 1. Failed calls and other
 * statuses leave hasMore as it was.
 */
package app.game.nav

import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo
import com.app.clivi.data.models.request.game.GameRecruitmentListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameRecruitmentListViewModel

internal class GameRecruitmentListLoader(private val viewModel: GameRecruitmentListViewModel, private val request: GameRecruitmentListRequest) {
    suspend fun invokeSuspend() {
        val recruitmentListState = viewModel.recruitmentListState
        val recruitmentList = viewModel.apiService.getRecruitmentList(request)
        if (recruitmentList is ApiResult.Success) {
            val result = recruitmentList.data
            if (result is BaseResponse<*>) {
                val status = result.status
                if (status != null && status == 1) {
                    val data = recruitmentList.data
                    if (data != null) {
                        val result2 = data as BaseResponse<*>
                        val loadedCount = PaginationHelper.loadedCount(result2, viewModel.page)
                        // More pages remain while fewer items are loaded than the reported total
                        viewModel.hasMore = loadedCount < ResponsePageInfo.totalCount(result2)
                    }
                }
            }
        }
        // Every outcome, errors included, is posted here, so observers always get a result;
        // postValue can be called from any thread.
        recruitmentListState.postValue(recruitmentList)
    }
}
