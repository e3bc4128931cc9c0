/*
 * Holds the welcome screen's state: timerResult carries the timer request's outcome to the
 * observing activity, and api is exposed to callers.
 */
package com.app.clivi.ui.welcome

import androidx.lifecycle.ViewModel
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.TimerResponse
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.home.ApiService

class WelcomeViewModel(val api: ApiService) : ViewModel() {
    val timerResult = SingleLiveEvent<ApiResult<BaseResponse<TimerResponse>>>()
}
