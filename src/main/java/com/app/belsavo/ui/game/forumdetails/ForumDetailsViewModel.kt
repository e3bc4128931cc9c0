/*
 * Runs paged loading of forum details. Each call picks the page, marks forumDetailsResult as
 * loading, stamps the page on the request and hands it to getForumDetailsCoroutine, while the
 * fragment observes the result.
 */
package com.app.clivi.ui.game.forumdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.game.ForumDetailsRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.ForumDetailsResponse
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import network.ApiResult
import app.game.api.GameService
import state.loading
import app.forum.getForumDetailsCoroutine

class ForumDetailsViewModel(val api: GameService) : ViewModel() {
    val forumDetailsResult = SingleLiveEvent<ApiResult<BaseResponse<ForumDetailsResponse>?>?>()

    var hasMore = false
    var page = 1

    fun loadForumDetails(request: ForumDetailsRequest, loadMore: Boolean = false) {
        // Load-more requests are dropped while hasMore is false.
        if (loadMore && !hasMore) return

        loading(false, false, forumDetailsResult)

        // A fresh load resets to page 1; after page 2, a load-more requests page 3.
        if (loadMore) page++ else page = 1
        request.page = page

        getForumDetailsCoroutine(request)
    }
}
