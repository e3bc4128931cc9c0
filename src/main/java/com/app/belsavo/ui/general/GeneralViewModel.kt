/*
 * Sends one-shot user actions to the remote source: follow, block, mute, feed delete and view
 * count. Each runs in its own coroutine of viewModelScope. Most actions first set their state to
 * ApiResult.Loading on the calling thread, then replace it with the call's result, so observers
 * see loading before the outcome.
 */
package com.app.clivi.ui.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import app.network.RemoteDataSource as GeneralRemoteSource
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.general.ViewCountRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.BaseResponse
import kotlinx.coroutines.launch
import network.ApiResult

class GeneralViewModel(val apiService: GeneralRemoteSource) : ViewModel() {

    /**
     * followUnFollow and followUnFollowTeam both write here, so this state alone does not show
     * which of the two produced a result.
     */
    val followState = SingleLiveEvent<ApiResult<BaseResponse<Any?>>>()
    val blockState = SingleLiveEvent<ApiResult<BaseResponse<Any?>>>()
    val blockUnBlockState = SingleLiveEvent<ApiResult<BaseResponse<Any?>>>()
    val teamFollowState = SingleLiveEvent<ApiResult<BaseResponse<Any?>>>()
    val muteState = SingleLiveEvent<ApiResult<BaseResponse<Any?>>>()

    fun followUnFollow(request: FollowUnFollowRequest) {
        // Loading is set before the launch, so it reaches observers ahead of the network result.
        followState.value = ApiResult.Loading()
        viewModelScope.launch {
            followState.value = apiService.followUser(request)
        }
    }

    /**
     * The result of incrementViewCount is not stored, so callers get no success or failure signal.
     */
    fun viewCountIncrease(request: ViewCountRequest) {
        viewModelScope.launch {
            apiService.incrementViewCount(request)
        }
    }

    fun blockUnBlock(request: FollowUnFollowRequest) {
        blockUnBlockState.value = ApiResult.Loading()
        viewModelScope.launch {
            blockUnBlockState.value = apiService.blockUser(request)
        }
    }

    /**
     * No Loading value is set first here, so observers of muteState only see the final result.
     */
    fun deleteFeed(request: LikeRequest) {
        viewModelScope.launch {
            muteState.value = apiService.deleteFeed(request)
        }
    }

    fun muteUnMute(request: FollowUnFollowRequest) {
        teamFollowState.value = ApiResult.Loading()
        viewModelScope.launch {
            teamFollowState.value = apiService.muteUser(request)
        }
    }

    fun followUnFollowTeam(request: FollowUnFollowRequest) {
        followState.value = ApiResult.Loading()
        viewModelScope.launch {
            followState.value = apiService.followTeam(request)
        }
    }

}
