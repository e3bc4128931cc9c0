/*
 * Fetches one page of a game's posts through the view model's api service and publishes the result
 * to postListState.
 */
package app.game.nav

import paging.ResponsePageInfo

import com.app.clivi.data.models.request.game.GamePostListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GamePostListViewModel

import pagination.PaginationHelper

import network.ApiResult

internal suspend fun gamePostListContinuation(model: GamePostListViewModel, request: GamePostListRequest) {
    val state = model.postListState
    val result = model.apiService.getPostList(request)
    if (result is ApiResult.Success) {
        val body = result.data
        if (body is BaseResponse<*>) {
            val status = body.status
            if (status != null && status == 1) {
                val response = result.data as BaseResponse<*>
                val currentPageIndex =
                    PaginationHelper.currentPage(response, model.page)
                val totalPageCount = ResponsePageInfo.totalPages(response)
            }
        }
    }
    // The result is published whatever its outcome, so observers of postListState see failures and
    // non-1 statuses as well as successes.
    state.value = result
}
