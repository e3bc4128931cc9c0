/*
 * Sends hashtag removals and content reports to the remote source. Each has its own state, so the
 * two results never mix. Both methods set their state to ApiResult.Loading before launching the
 * call in viewModelScope, then post the call's result to that same state.
 */
package com.app.clivi.ui.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import app.network.RemoteDataSource as GeneralRemoteSource
import com.app.clivi.data.models.request.home.RemoveHahtagRequest
import com.app.clivi.data.models.request.home.ReportContentRequest
import com.app.clivi.data.models.response.BaseResponse
import kotlinx.coroutines.launch
import network.ApiResult

/**
 * apiService is private here, so screens reach the remote source only through these two methods.
 */
class ReportRemoveViewModel(
    private val apiService: GeneralRemoteSource
) : ViewModel() {
    val removeHashtagState = SingleLiveEvent<ApiResult<BaseResponse<Any?>>>()
    val reportContentState = SingleLiveEvent<ApiResult<BaseResponse<Any?>>>()

    fun removeHashtag(request: RemoveHahtagRequest) {
        // Loading is set synchronously, before the coroutine exists, so it always comes before the
        // result.
        removeHashtagState.value = ApiResult.Loading()
        viewModelScope.launch {
            removeHashtagState.value = apiService.removeHashtag(request)
        }
    }

    fun reportContent(request: ReportContentRequest) {
        reportContentState.value = ApiResult.Loading()
        viewModelScope.launch {
            reportContentState.value = apiService.reportContent(request)
        }
    }
}
