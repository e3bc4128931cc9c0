/*
 * Validates sign-up input and runs the sign-up, social sign-in and profile picture upload
 * requests, exposing each state as an observable event. signUp posts a string resource id to
 * progress on the first failing check. Otherwise it sets userResponse to Loading and hands itself
 * and the request to SignUpCoroutine in viewModelScope. sociaLogin and updateProfilePic post
 * Loading to userResponse or uploadResponse, then post the ApiResult that AuthApi returns.
 */
package com.app.clivi.ui.auth.signup

import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.auth.AuthApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signup.SignUpCoroutine
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import extensions.Validation
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.auth.TwitchLoginResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.data.models.response.home.UserResponse
import retrofit2.Response
import okhttp3.MultipartBody
import kotlinx.coroutines.launch

class SignUpViewModel(val api: AuthApi) : ViewModel() {

    /**
     * In this class it only receives the string resource id of a failed sign-up check.
     */
    val progress = SingleLiveEvent<Int>()
    val userResponse = SingleLiveEvent<ApiResult<BaseResponse<UserResponse>>>()
    val uploadResponse = SingleLiveEvent<ApiResult<BaseResponse<UploadFileResponse>>>()
    val twitchLogin = SingleLiveEvent<Response<TwitchLoginResponse>>()

    /**
     * Checks the sign-up fields in screen order and posts the first failing rule to progress;
     * only a request that passes them all is sent.
     */
    fun signUp(request: SignUpRequest, isTermsAccepted: Boolean, isPhoneInvalid: Boolean) {
        val error = when {
            request.name.isNullOrBlank() -> R.string.error_blank_name
            request.username.isNullOrBlank() -> R.string.error_blank_username
            // Reached only for a non-blank username, so first() has a character; for example
            // "9lives" fails here with the first-letter error.
            !request.username.first().isLetter() -> R.string.error_username_first_letter_must_be_alphabet
            request.emailId.isNullOrBlank() -> R.string.error_blank_email
            !Validation.isValidEmail(request.emailId) -> R.string.error_invalid_email
            isPhoneInvalid -> R.string.error_invalid_phone
            request.password.isNullOrBlank() -> R.string.error_blank_password
            !Validation.isValidPassword(request.password) -> R.string.error_invalid_password
            // Checked only after the password passes the format check, so a mismatch is reported
            // only for a valid password.
            request.password != request.confirmPassword -> R.string.error_password_confirm_password_must_b_same
            !isTermsAccepted -> R.string.error_accept_terms
            else -> null
        }
        if (error != null) {
            progress.setValue(error)
            return
        }
        // Set only when every check passed; a failed check returns above without touching
        // userResponse.
        userResponse.setValue(ApiResult.Loading())
        // The coroutine receives this view model itself, and viewModelScope cancels it when the
        // view model is cleared.
        viewModelScope.launch { SignUpCoroutine(this@SignUpViewModel, request).execute() }
    }

    fun sociaLogin(request: SocialLoginRequest) {
        val response = userResponse
        val flowOf = ApiResult.Loading()
        response.postValue(flowOf)
        viewModelScope.launch {
            val loginResponse = api.sociaLogin(request)
            response.postValue(loginResponse)
        }
    }

    fun updateProfilePic(pic: MultipartBody.Part) {
        val response = uploadResponse
        val flowOf = ApiResult.Loading()
        // Posted to uploadResponse, leaving userResponse untouched, so upload and login states
        // stay separate.
        response.postValue(flowOf)
        viewModelScope.launch {
            val loginResponse = api.updateProfilePic(pic)
            response.postValue(loginResponse)
        }
    }

}
