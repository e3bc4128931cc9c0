/*
 * Offers list-result handling in three forms: observed from LiveData, with the layout as receiver,
 * and with a custom empty message. Each form ends in the ApiResult extension, which draws the
 * state and the content. The custom-message forms run after that extension's default empty state,
 * so their message replaces it.
 */
package com.app.clivi.base.utils.extention

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.R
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

/**
 * The layout's form of [handleListApiView]: shows the list call's result on this layout; onLoading
 * runs while it loads, onSuccess with the response, onFailure when the call fails.
 */
fun <T> ApiViewStateConstraintLayout.handleListApiView(
    result: ApiResult<BaseResponse<T>>?,
    onLoading: () -> Unit = {},
    onSuccess: (BaseResponse<T>?) -> Unit = {},
    onFailure: () -> Unit = {}
) {
    // These callbacks run before the layout is updated. Any other result, such as Success or null,
    // triggers none of them.
    when (result) {
        is ApiResult.Loading -> onLoading()
        is ApiResult.Error, is ApiResult.Failure, is ApiResult.NoInternet, is ApiResult.Unauthorized -> onFailure()
        else -> {}
    }
    // Runs for every result, including null and failures, so the layout always follows the latest
    // result.
    result.handleListApiView(this, onSuccess = onSuccess)
}

/** [handleListApiView] with the empty list's own message (e.g. "No members found"). */
fun <T> ApiResult<BaseResponse<T>>?.handleListApiView(
    viewStateLayout: ApiViewStateConstraintLayout?,
    emptyMessage: String,
    onSuccess: (BaseResponse<T>?) -> Unit = {}
) = handleListApiView(viewStateLayout) { response ->
    if ((response?.data as? List<*>).isNullOrEmpty()) {
        // The inner call has already drawn the default "No record found" state, so this call
        // replaces it with the given message.
        viewStateLayout?.showEmptyState(image = R.drawable.ic_no_record, message = emptyMessage)
    }
    // Called for empty and non-empty bodies alike.
    onSuccess(response)
}

/** The same, with the empty list's message under the name the team requests screen gives it. */
@JvmName("handleListApiViewWithEmptyView")
fun <T> ApiResult<BaseResponse<T>>?.handleListApiView(
    layout: ApiViewStateConstraintLayout?,
    emptyView: CharSequence,
    onSuccess: (BaseResponse<T>?) -> Unit = {}
) = handleListApiView(viewStateLayout = layout, emptyMessage = emptyView.toString(), onSuccess = onSuccess)
