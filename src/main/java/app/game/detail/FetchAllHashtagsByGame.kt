package app.game.detail

import network.ApiResult
import app.pagination.PaginationHelper
import app.pageinfo.ResponsePageInfo
import com.app.clivi.data.models.request.game.AllHashtagByGameRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.gamedetails.GameDetailViewModel

suspend fun fetchAllHashtagsByGame(viewModel: GameDetailViewModel, request: AllHashtagByGameRequest) {
    val liveData = viewModel.getHashtagLiveData()

    val result = viewModel.getApiService().getHashtags(request)
    if (result is ApiResult.Success<*>) {
        val data = (result as ApiResult.Success<*>).getData()
        if (data is BaseResponse<*>) {
            val baseResponse = data as BaseResponse<*>
            val status = baseResponse.getStatus()
            // Only status 1 counts as success; for any other status hasMore keeps its earlier
            // value.
            if (status != null && status == 1) {
                val currentPage = PaginationHelper.currentPage(baseResponse, viewModel.getPage())
                val totalPages = ResponsePageInfo.totalPages(baseResponse)
                // With currentPage 2 of 3 more pages load; at 3 of 3 loading stops.
                viewModel.setHasMore(currentPage < totalPages)
            }
        }
    }

    // Every result, failures included, is posted so observers can show errors.
    liveData.setValue(result)
}
