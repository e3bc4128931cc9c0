/*
 * Builds list handling on top of handleViewState: from the body's data it picks the empty state or
 * the content, and then calls onSuccess in both cases.
 */
package com.app.clivi.base.utils.extention

import app.belsavo.viewstate.handleViewState
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import network.ApiResult

/**
 * As [handleViewState] for a call that brings a list: on success the list's items show, or, when
 * there are none, the "No record found" state.
 */
@JvmOverloads
fun <T> ApiResult<BaseResponse<T>>?.handleListApiView(
    layout: ApiViewStateConstraintLayout?,
    skipIds: List<Int> = emptyList(),
    onSuccess: (BaseResponse<T>?) -> Unit = {}
) = handleViewState(layout, skipIds) { response ->
    val items = response?.data as? List<*>
    // Data that is null, not a List, or an empty list all count as empty.
    if (items.isNullOrEmpty()) {
        layout?.showEmptyState(
            image = R.drawable.ic_no_record,
            message = layout.getString(R.string.no_record_found)
        )
    } else {
        layout?.showContent(items)
    }
    onSuccess(response)
}
