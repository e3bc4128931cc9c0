/*
 * The logic lives in an extension on a nullable ApiResult, and a plain-function form forwards to
 * it. The three failing subtypes share showFailure, which re-enables the views and hides the
 * loader, and shows a snackbar only when it has both a layout and a message.
 */
package app.belsavo.viewstate

import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.google.android.material.snackbar.Snackbar
import loading.LoadingIndicator
import network.ApiResult

/**
 * Shows what a call brings on its layout: the loader while it runs; on success the layout's views
 * come back and onSuccess gets the response; on a failure they come back too and the message
 * (or the no-internet message) shows.
 */
@JvmOverloads
fun <T> ApiResult<T>?.handleViewState(
    layout: ApiViewStateConstraintLayout?,
    skipIds: List<Int> = emptyList(),
    onSuccess: (T?) -> Unit = {}
) {
    // A null result and any other subtype fall to else and change nothing.
    when (this) {
        is ApiResult.Loading -> {
            layout?.disableViews(skipIds)
            LoadingIndicator.show(layout?.context)
        }
        is ApiResult.Success -> {
            layout?.enableViews(skipIds)
            LoadingIndicator.hide()
            // The callback runs after the loader is hidden, so a callback that starts a new call
            // is not undone by this hide.
            onSuccess(data)
        }
        is ApiResult.NoInternet -> showFailure(layout, skipIds, layout?.getString(R.string.no_internet_message))
        is ApiResult.Error, is ApiResult.Failure, is ApiResult.Unauthorized ->
            showFailure(layout, skipIds, message ?: layout?.getString(R.string.alert_message_error))
        else -> {}
    }
}

@JvmOverloads
@JvmName("handleViewStateOf")
fun <T> handleViewState(
    result: ApiResult<T>?,
    layout: ApiViewStateConstraintLayout?,
    skipIds: List<Int> = emptyList(),
    onSuccess: (T?) -> Unit = {}
) = result.handleViewState(layout, skipIds, onSuccess)

internal fun showFailure(layout: ApiViewStateConstraintLayout?, skipIds: List<Int>, message: String?) {
    layout?.enableViews(skipIds)
    LoadingIndicator.hide()
    if (layout != null && message != null) Snackbar.make(layout, message, Snackbar.LENGTH_LONG).show()
}
