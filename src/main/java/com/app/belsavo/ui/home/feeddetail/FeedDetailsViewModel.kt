/*
 * Exposes feed-details results through feedDetails and starts each load on viewModelScope, so a
 * load still running is cancelled when the ViewModel is cleared. FeedDetailsLoadCoroutine is given
 * this ViewModel and the request, and is then invoked.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed.detail.FeedDetailsLoadCoroutine
import com.app.clivi.data.models.request.home.FeedDetailsRequest
import kotlinx.coroutines.launch
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedDetailsResponse
import app.live.SingleLiveEvent
import app.remote.home.ApiService
import network.ApiResult

class FeedDetailsViewModel(val api: ApiService) : ViewModel() {
    val feedDetails = SingleLiveEvent<ApiResult<BaseResponse<FeedDetailsResponse>>>()

    fun loadFeedDetails(request: FeedDetailsRequest) {
        viewModelScope.launch { FeedDetailsLoadCoroutine(this@FeedDetailsViewModel, request)() }
    }
}
