/*
 * Keeps the paging position for the hashtag feed and sends each request with the right page
 * number. A fresh request resets to page 1; a load-more request advances one page, but only while
 * hasNextPage is true. feedLiveData is put into a loading state before getInstants runs in the
 * view model's coroutine scope.
 */
package com.app.clivi.ui.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.game.HashtagInstantListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedListData
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.remote.home.ApiService
import app.ui.injection.getInstants
import network.ApiResult
import state.loading

class HashtagInstantListViewModel(val api: ApiService) : ViewModel() {

    /**
     * One-based; a fresh load then two load-mores leaves it at 3.
     */
    var page = 1
    var hasNextPage = false
    val feedLiveData = SingleLiveEvent<ApiResult<BaseResponse<List<FeedListData>>>>()

    fun requestFeed(
        request: HashtagInstantListRequest,
        canLoadMore: Boolean = false
    ) {
        // A load-more request is only sent while a next page is available
        if (!canLoadMore || hasNextPage) {
            loading(false, false, feedLiveData)
            if (canLoadMore) {
                page++
            } else {
                page = 1
            }
            // The caller's page value is always overwritten here.
            request.page = page
            viewModelScope.launch {
                getInstants(this@HashtagInstantListViewModel, request)
            }
        }
    }
}
