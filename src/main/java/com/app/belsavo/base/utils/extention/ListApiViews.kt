package com.app.clivi.base.utils.extention

import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import network.ApiResult

/** The list form called from the layout: shows the list call's result on this layout. */
fun <T> ApiViewStateConstraintLayout.handleListApiView(result: ApiResult<BaseResponse<T>>?) =
    result.handleListApiView(this)

/** The text of a string resource, from a view's context. */
fun android.view.View.getStringFromView(resId: Int): String = context.getString(resId)
