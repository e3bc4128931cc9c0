/*
 * Loads the view model's current page of blogs. On a successful call with status 1, it updates
 * hasMorePages from the response. It then publishes the result whatever the outcome.
 */
package app.settings

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.settings.SettingsViewModel
import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo

suspend fun getBlogListCoroutine(viewModel: SettingsViewModel) {
    val result = viewModel.api.getBlogList(PaginationRequest(page = viewModel.page))

    // On a failed call, or a status other than 1, hasMorePages keeps its previous value.
    if (result is ApiResult.Success<*> && result.data is BaseResponse<*>) {
        if ((result.data as BaseResponse<*>).status == 1 && result.data != null) {
            // For example, if loadedCount gives 20 and totalCount gives 45, more pages remain. At
            // 45 of 45, hasMorePages becomes false.
            viewModel.hasMorePages = PaginationHelper.loadedCount(result.data as BaseResponse<*>, viewModel.page) < ResponsePageInfo.totalCount(result.data as BaseResponse<*>)
        }
    }
    // This runs for failures too, so observers also receive error results.
    viewModel.blogs.setValue(result)
}
