/*
 * Validates the email in a resend-OTP request, then either emits a string resource ID through
 * errorMessage or calls the auth API, publishing a loading state followed by the API result
 * through resendResult.
 */
package com.app.clivi.ui.auth.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.ResendOtpRequest
import com.app.clivi.data.models.response.BaseResponse
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.auth.AuthApi
import extensions.Validation

class ForgotPasswordViewModel(
    val api: AuthApi
) : ViewModel() {
    val errorMessage = SingleLiveEvent<Int>()
    val resendResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    /**
     * Resends OTP to the provided email address.
     * @param request The request object containing the email address.
     */
    fun resendOtp(request: ResendOtpRequest) {
        // The blank check runs first, so the non-null assertion in the next branch cannot fail; an
        // empty or whitespace-only email gives error_blank_email.
        if (request.emailId.isNullOrBlank()) {
            errorMessage.setValue(R.string.error_blank_email)
        } else if (Validation.isValidEmail(request.emailId!!).not()) {
            errorMessage.setValue(R.string.error_invalid_email)
        } else {
            // Loading is posted before the request is launched, so it comes ahead of the API
            // result.
            resendResult.postValue(ApiResult.Loading())
            viewModelScope.launch {
                resendResult.postValue(api.resendOtp(request))
            }
        }
    }
}
