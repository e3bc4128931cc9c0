package fenvotro

import android.view.View
import com.app.clivi.data.models.response.BaseResponse
import network.ApiResult
import viewstate.handleViewState as showViewState

/** Shows the state of the result screen's calls on layout; a success hands its body to success. */
fun handleViewState(result: ApiResult<*>, layout: View?, success: (BaseResponse<*>?) -> Unit) =
    result.showViewState(layout) { body -> success(body as BaseResponse<*>?) }
