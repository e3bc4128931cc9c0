package com.app.clivi.base.utils.extention

import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import network.ApiResult

/**
 * Shows a list call on this layout (see ApiResult.handleListApiView); a body without items goes to
 * onEmpty, one with items to onSuccess (the player list).
 */
fun <T> ApiViewStateConstraintLayout.handleListApiView(
    result: ApiResult<BaseResponse<T>>?,
    onEmpty: (BaseResponse<T>?) -> Unit = {},
    onSuccess: (BaseResponse<T>?) -> Unit = {}
) = result.handleListApiView(this) { response ->
    if ((response?.data as? List<*>).isNullOrEmpty()) onEmpty(response) else onSuccess(response)
}
