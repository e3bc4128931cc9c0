package com.app.clivi.ui.profile.profiledetailtabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.detailtabs.LoadInstantsCoroutine
import com.app.clivi.data.models.request.profile.UserInstantRequest
import kotlinx.coroutines.launch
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

    /** The instants call, as the page loader reaches it. */
    val apiService: ApiService
        get() = api

    /**
     * Loads the user's instants: page 1 anew, or with shouldPaginate the page after the last one;
     * the page (and whether more pages exist) comes back through feedResult.
     */
    fun loadInstants(request: UserInstantRequest, shouldPaginate: Boolean) {
        page = if (shouldPaginate) page + 1 else 1
        request.page = page
        feedResult.value = ApiResult.Loading(isLoadMore = shouldPaginate)
        viewModelScope.launch { LoadInstantsCoroutine(this@ProfileInstantsViewModel, request).load() }
    }
}
