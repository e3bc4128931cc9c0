package com.app.clivi.ui.auth.signup

import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.auth.AuthApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.auth.TwitchLoginResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.data.models.response.home.UserResponse
import retrofit2.Response
import okhttp3.MultipartBody
import kotlinx.coroutines.launch

class SignUpViewModel(val api: AuthApi) : ViewModel() {

    val progress = SingleLiveEvent<Int>()
    val userResponse = SingleLiveEvent<ApiResult<BaseResponse<UserResponse>>>()
    val uploadResponse = SingleLiveEvent<ApiResult<BaseResponse<UploadFileResponse>>>()
    val twitchLogin = SingleLiveEvent<Response<TwitchLoginResponse>>()

    fun sociaLogin(request: SocialLoginRequest) {
        val response = userResponse
        val flowOf = ApiResult.Loading()
        // Loading is posted before the coroutine starts, so observers see it before any result can
        // arrive.
        response.j(flowOf)
        viewModelScope.launch {
            val loginResponse = api.sociaLogin(request)
            // The login result replaces Loading on the same event that observers already watch.
            response.j(loginResponse)
        }
    }

    /**
     * The upload reports through uploadResponse, separate from the login result, so the two flows
     * never overwrite each other.
     */
    fun updateProfilePic(pic: MultipartBody.Part) {
        val response = uploadResponse
        val flowOf = ApiResult.Loading()
        // Loading goes out first so the screen can show progress while the upload runs.
        response.j(flowOf)
        viewModelScope.launch {
            val loginResponse = api.updateProfilePic(pic)
            response.j(loginResponse)
        }
    }

}
