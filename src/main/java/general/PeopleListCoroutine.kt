/*
 * Fetches one page of people for a search text and list type, then publishes the raw API result on
 * peopleListState. The request takes its page from the view model's page, so callers must set page
 * before calling run.
 */
package general

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.general.PeopleListViewModel
import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo

class PeopleListCoroutine(
    private val viewModel: PeopleListViewModel,
    private val searchText: String,
    private val listType: String
) {
    suspend fun run() {
        val liveData = viewModel.peopleListState
        val request = PaginationRequest(
            id = searchText,
            type = listType,
            page = viewModel.page
        )
        val result = viewModel.apiService.getUserStates(request)
        if (result is ApiResult.Success) {
            val body = result.data as? BaseResponse<*>
            if (body?.status == 1) {
                val totalPages = PaginationHelper.pageIndex(body, viewModel.page)
                // hasMore becomes true while the value from PaginationHelper.pageIndex is below
                // the reply's total page count; a failed call or a status other than 1 leaves
                // hasMore unchanged.
                val totalResults = totalPages < ResponsePageInfo.totalPages(body)
                viewModel.hasMore = totalResults
            }
        }
        // The result is published whether or not it succeeded, so observers also receive errors.
        liveData.value = result
    }
}
