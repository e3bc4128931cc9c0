package com.app.clivi.ui.profile.profiledetailtabs

import androidx.lifecycle.ViewModel
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.home.ApiService
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedListData

class ProfileInstantsViewModel constructor(
    private val api: ApiService
) : ViewModel() {
    /**
     * Pages are counted from 1.
     */
    var page: Int = 1
    val feedResult = SingleLiveEvent<ApiResult<BaseResponse<List<FeedListData>>>>()
    /**
     * Set while a request is running, to keep overlapping page loads from starting.
     */
    var loading = false
}
