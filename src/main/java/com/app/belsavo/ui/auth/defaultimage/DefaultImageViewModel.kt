package com.app.clivi.ui.auth.defaultimage

import androidx.lifecycle.ViewModel
import app.live.SingleLiveEvent
import app.remote.auth.AuthApi
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.ImageResponse

/**
 * Holds no request logic itself; DefaultImagesFetchCoroutine receives this model and posts into
 * results.
 */
class DefaultImageViewModel(
    val api: AuthApi
) : ViewModel() {

    /**
     * Live event carrying the API result of the default images request.
     */
    val results: SingleLiveEvent<ApiResult<BaseResponse<List<ImageResponse>>>> =
        SingleLiveEvent<ApiResult<BaseResponse<List<ImageResponse>>>>()
}
