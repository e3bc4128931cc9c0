/*
 * Fetches the profile games for viewModel.page, 20 per page, and stores the result in gameListData
 * after updating loading.
 */
package app.ui.injection

import paging.ResponsePageInfo
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.GameListViewModel
import pagination.PaginationHelper
import network.ApiResult

suspend fun getAllGamesCoroutine(viewModel: GameListViewModel) {
    viewModel.gameListData.value =
        viewModel.api.getProfileGames(
            PaginationRequest(
                page = viewModel.page,
                pagesize = 20
            )
        ).also { result ->
            if (result is ApiResult.Success<*> && result.data is BaseResponse<*> && result.data.status == 1) {
                result.data?.let {
                    @Suppress("UNCHECKED_CAST")
                    val response = it as BaseResponse<List<Any>>
                    // True while pages remain, for example page 3 of 4 gives true and page 4 of 4
                    // gives false.
                    viewModel.loading = PaginationHelper.currentPage(response, viewModel.page) < ResponsePageInfo.totalPages(response)
                }
            }
        }
}
