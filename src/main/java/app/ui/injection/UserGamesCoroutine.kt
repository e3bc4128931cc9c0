/*
 * Fetches one user's games for viewModel.page, sending userId as id, and stores the result in
 * gameListData.
 */
package app.ui.injection

import paging.ResponsePageInfo
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.GameListViewModel
import pagination.PaginationHelper
import network.ApiResult

suspend fun userGamesCoroutine(viewModel: GameListViewModel, userId: String) {
    viewModel.gameListData.value =
        viewModel.api.getUserGames(
            PaginationRequest(
                page = viewModel.page,
                id = userId
            )
        ).also { result ->
            if (result is ApiResult.Success<*> && result.data is BaseResponse<*> && result.data.status == 1) {
                result.data?.let {
                    @Suppress("UNCHECKED_CAST")
                    val response = it as BaseResponse<List<Any>>
                    // For example, page 2 of 2 gives false and page 1 of 2 true; this runs before
                    // gameListData is assigned.
                    viewModel.loading = if (PaginationHelper.currentPage(response, viewModel.page) < ResponsePageInfo.totalPages(response)) true else false
                }
            }
        }
}
