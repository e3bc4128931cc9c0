package app.ui.injection

import com.app.clivi.data.models.request.game.HashtagInstantListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.HashtagInstantListViewModel
import network.ApiResult
import paging.ResponsePageInfo
import pagination.PaginationHelper

/**
 * Coroutine body of getInstants: loads the hashtag instants, updates the paging state
 * and publishes the result to the view model's live data.
 */
suspend fun getInstants(viewModel: HashtagInstantListViewModel, request: HashtagInstantListRequest) {
    val result = viewModel.api.getHashtagDetail(request)
    if (result is ApiResult.Success<*>) {
        val resultData: Any? = result.data
        if (resultData is BaseResponse<*>) {
            val status: Int? = resultData.status
            // Paging state changes only for a successful response with status 1; any other
            // result is still posted below.
            if (status != null && status == 1) {
                val feedData: BaseResponse<*> = resultData
                val currentPage: Int = PaginationHelper.getCurrentPage(feedData, viewModel.page)
                val pageCount: Int = ResponsePageInfo.getPageCount(feedData)
                // More pages remain only while the current page is below the page count
                if (currentPage >= pageCount) {
                    viewModel.hasNextPage = false
                } else {
                    viewModel.hasNextPage = true
                }
            }
        }
    }
    // Posted on every path, including failures and non-1 status, so observers always receive
    // the outcome.
    viewModel.feedLiveData.value = result
}
