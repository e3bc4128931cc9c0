/*
 * Fetches trending hashtags for viewModel.page, 20 per page, and stores the result in hashtagData
 * after updating loading.
 */
package app.ui.injection

import paging.ResponsePageInfo
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.GameListViewModel
import pagination.PaginationHelper
import network.ApiResult

suspend fun hashtagListCoroutine(viewModel: GameListViewModel) {
    viewModel.hashtagData.value =
        viewModel.api.getTrendingHashtags(
            PaginationRequest(
                page = viewModel.page,
                pagesize = 20
            )
        ).also { result ->
            if (result is ApiResult.Success<*> && result.data is BaseResponse<*> && result.data.status == 1) {
                result.data?.let {
                    @Suppress("UNCHECKED_CAST")
                    val response = it as BaseResponse<List<Any>>
                    // For example, page 1 of 3 gives true and page 3 of 3 gives false, so paging
                    // stops at the last page.
                    viewModel.loading = PaginationHelper.currentPage(response, viewModel.page) < ResponsePageInfo.totalPages(response)
                }
            }
        }
}
