/*
 * Starts a social sign-in through AuthApi and exposes its result as an observable event.
 * sociaLogin first posts a Loading result to userResponse, then calls the API inside
 * viewModelScope and posts the returned ApiResult, so observers see the loading state and then the
 * outcome.
 */
package com.app.clivi.ui.auth.signin

import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.auth.AuthApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.auth.TwitchLoginResponse
import com.app.clivi.data.models.response.home.UserResponse
import retrofit2.Response
import kotlinx.coroutines.launch

class SignInViewModel(val api: AuthApi) : ViewModel() {

    val progress = SingleLiveEvent<Int>()
    val userResponse = SingleLiveEvent<ApiResult<BaseResponse<UserResponse>>>()
    val twitchLogin = SingleLiveEvent<Response<TwitchLoginResponse>>()

    fun sociaLogin(request: SocialLoginRequest) {
        val response = userResponse
        val flowOf = ApiResult.Loading()
        // Posted before the coroutine starts so the screen can react at once, even while the
        // request is still running.
        response.postValue(flowOf)
        viewModelScope.launch {
            val loginResponse = api.sociaLogin(request)
            response.postValue(loginResponse)
        }
    }
}
