/*
 * Holds a one-shot LiveData for feed detail API results, next to the ApiService passed in when it
 * is built.
 */
package com.app.clivi.ui.home.threaddetail

import androidx.lifecycle.ViewModel
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.home.ApiService
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedDetailsResponse

class ThreadDetailsViewModel(val api: ApiService) : ViewModel() {
    val feedDetailsResult = SingleLiveEvent<ApiResult<BaseResponse<FeedDetailsResponse>>>()

}
