package app.game.detail

import network.ApiResult
import app.pagination.PaginationHelper
import app.pageinfo.ResponsePageInfo
import com.app.clivi.data.models.request.game.GamePostListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.gamedetails.GameDetailViewModel

suspend fun fetchGamePostList(viewModel: GameDetailViewModel, input: GamePostListRequest) {
    val liveData = viewModel.getGamePostLiveData()

    val result = viewModel.getApiService().getPostItems(input)
    if (result is ApiResult.Success<*>) {
        val data = (result as ApiResult.Success<*>).getData()
        if (data is BaseResponse<*>) {
            val baseResponse = data as BaseResponse<*>
            val status = baseResponse.getStatus()
            // Status 1 means success; any other status leaves hasMore unchanged.
            if (status != null && status == 1) {
                val currentPage = PaginationHelper.currentPage(baseResponse, viewModel.getPage())
                val totalPages = ResponsePageInfo.totalPages(baseResponse)
                // For example page 1 of 1 sets hasMore false.
                viewModel.setHasMore(currentPage < totalPages)
            }
        }
    }

    // Failed results are posted too, for the observer to handle.
    liveData.setValue(result)
}
