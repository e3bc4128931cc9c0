package com.app.clivi.base.utils.extention

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import network.ApiResult

/**
 * Observes a list call on owner and shows each of its states on layout, as [handleListApiView]
 * does for one state. showPagination says whether the list pages on scroll; the layout's
 * setupPagination wires that.
 */
fun <T> LiveData<ApiResult<BaseResponse<T>>>.handleListApiView(
    owner: LifecycleOwner,
    layout: ApiViewStateConstraintLayout?,
    showPagination: Boolean = false,
    onSuccess: (BaseResponse<T>?) -> Unit = {}
) = observe(owner) { it.handleListApiView(layout, onSuccess = onSuccess) }
