package com.app.clivi.base.utils.extention

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import com.google.android.material.snackbar.Snackbar
import loading.LoadingIndicator
import network.ApiResult

/** Inflates a list row into this parent without attaching it. */
@JvmOverloads
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View = inflate(layoutRes)

fun View.getString(@StringRes resId: Int): String = context.getString(resId)

@JvmName("getStringOf")
fun getString(view: View, @StringRes resId: Int): String = view.context.getString(resId)

/** Shows a message at the bottom of the screen, from a fragment that is still attached. */
fun Fragment.showFragmentSnackbar(view: View, message: String?) {
    if (context == null || message == null) return
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
    snackbar.show()
}

@JvmName("showSnackbarOf")
fun showFragmentSnackbar(fragment: Fragment?, view: View, message: String?) {
    fragment?.showFragmentSnackbar(view, message)
}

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
    when (this) {
        is ApiResult.Loading -> {
            layout?.disableViews(skipIds)
            LoadingIndicator.show(layout?.context)
        }
        is ApiResult.Success -> {
            layout?.enableViews(skipIds)
            LoadingIndicator.hide()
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

private fun showFailure(layout: ApiViewStateConstraintLayout?, skipIds: List<Int>, message: String?) {
    layout?.enableViews(skipIds)
    LoadingIndicator.hide()
    if (layout != null && message != null) Snackbar.make(layout, message, Snackbar.LENGTH_LONG).show()
}
