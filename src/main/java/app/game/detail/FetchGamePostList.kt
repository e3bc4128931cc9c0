/*
 * Loads a page of a game's posts and posts the ApiResult to the view model's post LiveData. Along
 * the way it updates hasMore.
 */
package app.game.detail

import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo
import com.app.clivi.data.models.request.game.GamePostListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.gamedetails.GameDetailViewModel

suspend fun fetchGamePostList(viewModel: GameDetailViewModel, input: GamePostListRequest) {
    val liveData = viewModel.gamePostLiveData

    val result = viewModel.apiService.getPostItems(input)
    if (result is ApiResult.Success<*>) {
        val data = (result as ApiResult.Success<*>).data
        if (data is BaseResponse<*>) {
            val baseResponse = data as BaseResponse<*>
            val status = baseResponse.status
            // Only a Success with status 1 recomputes hasMore, and other results keep its old
            // value. For example, page 1 of 1 gives false.
            if (status != null && status == 1) {
                val currentPage = PaginationHelper.currentPage(baseResponse, viewModel.page)
                val totalPages = ResponsePageInfo.totalPages(baseResponse)
                viewModel.hasMore = currentPage < totalPages
            }
        }
    }

    // Posted whatever the outcome, including errors.
    liveData.value = result
}
