/*
 * Adapters between the support screens' callback shapes and the result extension handleViewState,
 * which shows a call's state on a layout and hands success data to one lambda. Each wraps that
 * lambda so the data is cast to a BaseResponse.
 */
package app.home.support

import app.belsavo.viewstate.handleViewState
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import network.ApiResult

// The forms in which the support screens' observers call handleViewState.

/** Shows [result] on [itemsLayout]; on success [onSuccessUnit] runs, then [callback] gets the response. */
fun handleViewState(
    result: ApiResult<*>,
    itemsLayout: ApiViewStateConstraintLayout?,
    onSuccessUnit: (() -> Unit)?,
    callback: (BaseResponse<*>?) -> Unit
) = result.handleViewState(itemsLayout) { response ->
    onSuccessUnit?.invoke()
    // onSuccessUnit runs before callback. The cast lets null through but throws on data of any
    // other type.
    callback(response as BaseResponse<*>?)
}

/** Shows this result on [layout]; on success [onComplete] gets the response. */
@Suppress("UNCHECKED_CAST")
fun ApiResult<*>.handle(layout: ApiViewStateConstraintLayout?, onComplete: (BaseResponse<Any>?) -> Unit) =
    handleViewState(layout) { response -> onComplete(response as BaseResponse<Any>?) }

/** Loads the layout's first page: [onLoad] runs at once. */
fun ApiViewStateConstraintLayout.setupLoadFirstPage(showShimmer: Boolean, onLoad: () -> Unit) = onLoad()
