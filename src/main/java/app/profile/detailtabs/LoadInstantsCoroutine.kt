/*
 * Loads one page of a user's instants through the view model's API service and publishes the raw
 * result to the model's feedResult.
 */
package app.profile.detailtabs

import com.app.clivi.base.utils.extention.whenSuccess
import com.app.clivi.data.models.request.profile.UserInstantRequest
import com.app.clivi.ui.profile.profiledetailtabs.ProfileInstantsViewModel
import paging.ResponsePageInfo as PageTotals
import pagination.PaginationHelper

class LoadInstantsCoroutine(
    private val model: ProfileInstantsViewModel,
    private val request: UserInstantRequest,
) {
    suspend fun load() {
        val result = model.feedResult
        val apiResult = model.apiService.getUserInstants(request)
        apiResult.whenSuccess { response ->
            if (response != null) {
                // Sets loading from PaginationHelper.countOf(response, model.page) compared with
                // the response total; for example 20 against 45 gives true, and 45 against 45
                // gives false.
                model.loading = PaginationHelper.countOf(response, model.page) < PageTotals.totalOf(response)
            }
        }
        // The result is posted even when the call failed, and only after loading is updated, so
        // observers see the new flag.
        result.value = apiResult
    }
}
