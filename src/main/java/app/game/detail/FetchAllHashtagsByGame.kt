/*
 * Loads a page of a game's hashtags and posts the ApiResult to the view model's hashtag LiveData.
 * Along the way it updates hasMore.
 */
package app.game.detail

import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo
import com.app.clivi.data.models.request.game.AllHashtagByGameRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.gamedetails.GameDetailViewModel

suspend fun fetchAllHashtagsByGame(viewModel: GameDetailViewModel, request: AllHashtagByGameRequest) {
    val liveData = viewModel.hashtagLiveData

    val result = viewModel.apiService.getHashtags(request)
    if (result is ApiResult.Success<*>) {
        val data = (result as ApiResult.Success<*>).data
        if (data is BaseResponse<*>) {
            val baseResponse = data as BaseResponse<*>
            val status = baseResponse.status
            // hasMore is recomputed only for a Success whose BaseResponse has status 1, and other
            // results keep the old value. For example, page 2 of 3 gives true, and page 3 of 3
            // gives false.
            if (status != null && status == 1) {
                val currentPage = PaginationHelper.currentPage(baseResponse, viewModel.page)
                val totalPages = ResponsePageInfo.totalPages(baseResponse)
                viewModel.hasMore = currentPage < totalPages
            }
        }
    }

    // Posted for every result, so observers see failures as well.
    liveData.value = result
}
