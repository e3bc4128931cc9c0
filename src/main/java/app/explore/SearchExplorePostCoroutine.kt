/*
 * Suspends on the search API call for the request and stores the ApiResult in postsData, whatever
 * its outcome. postsLoading is updated only for a Success whose BaseResponse has status 1; any
 * other result leaves it as it was.
 */
package app.explore

import network.ApiResult
import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.explore.SearchExploreViewModel
import pagination.PaginationHelper
import paging.ResponsePageInfo

class SearchExplorePostCoroutine(
    private val model: SearchExploreViewModel,
    private val request: SearchExploreRequest
) {
    suspend operator fun invoke() {
        model.postsData.value = model.api.searchFeeds(request).let { result ->
            if (result is ApiResult.Success<*> && (result.data as? BaseResponse<*>)?.status == 1) {
                // More posts can be loaded while the next page is below the total page count
                model.postsLoading = PaginationHelper.nextPage(result.data as BaseResponse<*>, model.postsPage) <
                    ResponsePageInfo.totalPages(result.data as BaseResponse<*>)
            }
            // For example, nextPage 3 and totalPages 5 set postsLoading to true, while 5 and 5 set
            // it to false.
            result
        }
    }
}
