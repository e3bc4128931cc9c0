package com.app.clivi.base.utils.extention

import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import network.ApiResult

/** The game list's form of handleListApiView: the result first, then its layout and the ids of views it skips. */
@Suppress("UNCHECKED_CAST")
fun handleListApiView(result: ApiResult<*>?, layout: ApiViewStateConstraintLayout?, skipIds: List<*>) =
    (result as ApiResult<BaseResponse<Any?>>?).handleListApiView(layout, skipIds.filterIsInstance<Int>())
