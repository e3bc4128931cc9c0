/*
 * Fetches the keyword-filtered game list for viewModel.page and stores it in gameListData,
 * refreshing the loading flag first.
 */
package app.ui.injection

import paging.ResponsePageInfo
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.GameListViewModel
import pagination.PaginationHelper
import network.ApiResult

suspend fun gameListCoroutine(viewModel: GameListViewModel, keyword: String) {
    viewModel.gameListData.value =
        viewModel.api.getGameList(
            PaginationRequest(
                page = viewModel.page,
                type = keyword
            )
        ).also { result ->
            if (result is ApiResult.Success<*> && result.data is BaseResponse<*> && result.data.status == 1) {
                result.data?.let {
                    @Suppress("UNCHECKED_CAST")
                    val response = it as BaseResponse<List<Any>>
                    // For example, page 2 of 5 sets true and page 5 of 5 sets false; this runs
                    // inside also, before gameListData is assigned.
                    viewModel.loading = if (PaginationHelper.currentPage(response, viewModel.page) < ResponsePageInfo.totalPages(response)) true else false
                }
            }
        }
}
