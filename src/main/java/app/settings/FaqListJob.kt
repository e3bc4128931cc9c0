/*
 * Requests the FAQ page for the view model's current page and posts the whole result to faqs,
 * whatever its outcome; hasMorePages is recomputed first, and only for a successful BaseResponse
 * with status 1.
 */
package app.settings

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.settings.SettingsViewModel
import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo

/**
 * Get FAQ list for the current page and update whether more pages remain.
 */
suspend fun SettingsViewModel.getFaqList(
) {
    val faqs = PaginationRequest(page = page)
    val result = api.getFaqsData(faqs)
    when (result) {
        is ApiResult.Success ->
            when (val response = result.data) {
                is BaseResponse<*> ->
                    when (response.status) {
                        1 -> {
                            // With current page 2 of 3 pages this is true; on page 3 it is false.
                            hasMorePages = PaginationHelper.currentPage(
                                response, page
                            ) < ResponsePageInfo.getPageCount(response)
                        }
                        else -> {}
                    }
                else -> {}
            }
        else -> {}
    }
    this@getFaqList.faqs.postValue(result)
}
