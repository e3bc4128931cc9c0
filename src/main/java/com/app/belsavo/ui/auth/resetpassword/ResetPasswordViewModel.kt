/*
 * Checks a reset-password request in the order blank, format, match, and posts the first failure
 * as a string resource id on errorMessage. Only when all three checks pass does it set apiState to
 * Loading and start resetPassword in viewModelScope, which cancels with the ViewModel.
 */
package com.app.clivi.ui.auth.resetpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.ResetPasswordRequest
import com.app.clivi.data.models.response.BaseResponse
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.remote.auth.AuthApi
import extensions.Validation
import resetpassword.resetPassword
import network.ApiResult

class ResetPasswordViewModel(val api: AuthApi) : ViewModel() {

    val errorMessage = SingleLiveEvent<Int?>()
    val apiState = SingleLiveEvent<ApiResult<BaseResponse<Any>?>>()

    /**
     * The first failing branch wins. For example, a blank password reports only the blank error
     * even if the confirmation differs. Only password is force-unwrapped, and a null
     * confirmPassword just fails the match check.
     */
    fun resetPass(request: ResetPasswordRequest){
        when {
            request.password!!.isBlank() -> {
                errorMessage.postValue(R.string.error_blank_password)
            }
            !Validation.isValidPassword(request.password!!) -> {
                errorMessage.postValue(R.string.error_invalid_password)
            }
            request.password != request.confirmPassword -> {
                errorMessage.postValue(R.string.error_password_confirm_password_must_b_same)
            }
            else -> {
                // setValue delivers Loading at once on the calling thread, which is the main
                // thread when called from the click handler. It therefore reaches observers before
                // the coroutine's result.
                apiState.setValue(ApiResult.Loading())
                viewModelScope.launch {
                    resetPassword(request)
                }
            }
        }
    }

}
