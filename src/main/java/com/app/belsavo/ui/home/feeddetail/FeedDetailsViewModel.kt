package com.app.clivi.ui.home.feeddetail

import androidx.lifecycle.ViewModel
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedDetailsResponse
import app.live.SingleLiveEvent
import app.remote.home.ApiService
import network.ApiResult

/**
 * feedDetails is a SingleLiveEvent, so each result is meant to be handled once rather than
 * replayed.
 */
class FeedDetailsViewModel(private val api: ApiService) : ViewModel() {
    val feedDetails = SingleLiveEvent<ApiResult<BaseResponse<FeedDetailsResponse>>>()
}
