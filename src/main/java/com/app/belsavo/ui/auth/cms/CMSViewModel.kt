package com.app.clivi.ui.auth.cms

import androidx.lifecycle.ViewModel
import app.live.SingleLiveEvent
import app.remote.auth.AuthApi
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.auth.CMSResponse

/**
 * Holds no request logic itself; the fetch is launched from the fragment, which passes this model
 * to the coroutine that fills results.
 */
class CMSViewModel(
    val api: AuthApi
) : ViewModel() {

    /**
     * Live event carrying the API result of the CMS page request.
     */
    val results: SingleLiveEvent<ApiResult<BaseResponse<CMSResponse>>> =
        SingleLiveEvent<ApiResult<BaseResponse<CMSResponse>>>()
}
