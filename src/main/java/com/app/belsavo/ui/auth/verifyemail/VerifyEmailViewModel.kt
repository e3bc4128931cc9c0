/*
 * Holds the auth API and exposes each request's result as an observable event for the email
 * verification screen. resendOtp publishes Loading synchronously before launching the call in
 * viewModelScope, so observers always see Loading first and then whatever ApiResult the API
 * returns. The coroutine is cancelled if the ViewModel is cleared.
 */
package com.app.clivi.ui.auth.verifyemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.auth.AuthApi
import com.app.clivi.data.models.request.auth.ResendOtpRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    val api: AuthApi
) : ViewModel() {

    val userState = SingleLiveEvent<ApiResult<BaseResponse<UserResponse>>>()

    val otpVerifyState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    val resendOtpState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    fun resendOtp(request: ResendOtpRequest) {
        resendOtpState.setValue(ApiResult.Loading())
        viewModelScope.launch {
            resendOtpState.setValue(api.resendOtp(request))
        }
    }
}
