/*
 * Loads forum details for a request inside viewModelScope and publishes the raw ApiResult to
 * forumDetailsResult. Before publishing, a Success whose body is a BaseResponse with status 1
 * updates hasMore by comparing the page from PaginationHelper with ResponsePageInfo.totalPages.
 * Example: page 2 of 5 keeps hasMore true, and page 5 of 5 sets it false.
 */
package app.forum

import androidx.lifecycle.viewModelScope
import network.ApiResult
import pagination.PaginationHelper
import paging.ResponsePageInfo
import com.app.clivi.data.models.request.game.ForumDetailsRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.forumdetails.ForumDetailsViewModel
import kotlinx.coroutines.launch

fun ForumDetailsViewModel.getForumDetailsCoroutine(request: ForumDetailsRequest) {
    val liveData = forumDetailsResult

    viewModelScope.launch {
        var result = api.getForumDetails(request)

        if (result is ApiResult.Success) {
            val body = result.data
            if (body is BaseResponse<*> && body.status == 1) {
                val postsPage = PaginationHelper.pageOf(body, page)
                hasMore = postsPage < ResponsePageInfo.totalPages(body)
            }
        }

        // Every result is published, including errors and non-1 statuses, and in those cases
        // hasMore keeps its previous value.
        liveData.value = (result)

    }
}
