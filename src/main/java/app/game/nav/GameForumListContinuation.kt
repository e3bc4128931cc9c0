/*
 * Fetches one page of a game's forums and updates the view model's hasMore flag from the
 * response's paging data. It then publishes the raw result to forumListState.
 */
package app.game.nav

import paging.ResponsePageInfo

import com.app.clivi.data.models.request.game.GameForumListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameForumListViewModel

import pagination.PaginationHelper

import network.ApiResult

internal suspend fun gameForumListContinuation(model: GameForumListViewModel, request: GameForumListRequest) {
    val state = model.forumListState
    val result = model.apiService.getForumList(request)
    if (result is ApiResult.Success) {
        val body = result.data
        if (body is BaseResponse<*>) {
            val status = body.status
            // Only a successful call whose body reports status 1 touches hasMore; any other
            // outcome leaves the flag as it was.
            if (status != null && status == 1) {
                val response = result.data as BaseResponse<*>
                val currentPageIndex = PaginationHelper.currentPage(response, model.page)
                val totalPageCount = ResponsePageInfo.totalPages(response)
                // For example, current page 3 of 3 gives false, and page 2 of 3 gives true.
                model.hasMore = if (currentPageIndex >= totalPageCount) {
                    false // Last page reached
                } else {
                    true // More pages available
                }
            }
        }
    }
    state.value = result
}
