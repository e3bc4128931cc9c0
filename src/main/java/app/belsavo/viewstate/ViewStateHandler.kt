/*
 * One untyped entry point, ViewStateHandler.handleViewState, takes any state object and a view,
 * and every other function here forwards to it with its own parameter order. The @JvmName
 * annotations keep their JVM signatures apart. The state is tested by type, so a value that is not
 * an ApiResult does nothing, and a success body is cast to BaseResponse.
 */
package app.belsavo.viewstate

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import viewstate.showFragmentSnackbar
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import loading.LoadingIndicator
import network.ApiResult

/**
 * Shows the state of a call on a screen: the loader while it runs (the views of a state layout are
 * disabled, all but skipIds); at its end the views come back, the loader and the dialog go, and a
 * success hands its body to onSuccess while a failure shows its message (or the no-internet
 * message) in a snackbar on view.
 */
object ViewStateHandler {

    fun handleViewState(
        viewState: Any?,
        view: View?,
        dialog: Dialog? = null,
        skipIds: List<Int>? = null,
        onSuccess: (BaseResponse<*>?) -> Unit
    ) {
        // Only a state layout can disable and re-enable views; any other view still anchors the
        // snackbar and gives the loader its context.
        val layout = view as? ApiViewStateConstraintLayout
        if (viewState is ApiResult.Loading) {
            layout?.disableViews(skipIds.orEmpty())
            LoadingIndicator.show(view?.context)
            // Returns early, so the dialog stays open and no message shows while the call is
            // loading.
            return
        }
        // A state that is not an ApiResult, such as null, stops here and leaves the loader and the
        // views as they are.
        if (viewState !is ApiResult<*>) return
        layout?.enableViews(skipIds.orEmpty())
        LoadingIndicator.hide()
        dialog?.dismiss()
        // The success body must be a BaseResponse or null; for any other type, the cast throws
        // ClassCastException.
        when (viewState) {
            is ApiResult.Success<*> -> onSuccess(viewState.data as BaseResponse<*>?)
            is ApiResult.NoInternet -> view?.let {
                MessageUtils.showErrorSnackbar(it.context, it, it.context.getString(R.string.no_internet_message))
            }
            is ApiResult.Error, is ApiResult.Failure, is ApiResult.Unauthorized -> view?.let {
                // The error's own message is used first; the generic error text appears only when
                // that message is null.
                MessageUtils.showErrorSnackbar(it.context, it, viewState.message ?: it.context.getString(R.string.alert_message_error))
            }
            else -> {}
        }
    }
}

/** The profile screens' forms of MiscUtils.handleViewState: all show the state as ViewStateHandler does. */
@JvmName("handleViewStateOfState")
fun MiscUtils.handleViewState(
    state: Any?,
    viewGroup: ApiViewStateConstraintLayout? = null,
    errorClickIds: List<Int>? = null,
    callback: (BaseResponse<*>?) -> Unit
) = ViewStateHandler.handleViewState(state, viewGroup, null, errorClickIds, callback)

/**
 * The same as the form above, but with the callback before the skip list, for callers that pass it
 * by position.
 */
@JvmName("handleViewStateOfRoot")
fun MiscUtils.handleViewState(
    result: Any?,
    root: ApiViewStateConstraintLayout?,
    success: (BaseResponse<*>?) -> Unit,
    hideOnLoadingIds: List<Int>? = null
) = ViewStateHandler.handleViewState(result, root, null, hideOnLoadingIds, success)

@JvmName("handleViewStateOfView")
fun MiscUtils.handleViewState(
    viewState: Any?,
    layout: View?,
    skipIds: List<Int>?,
    onSuccess: (BaseResponse<*>?) -> Unit
) = ViewStateHandler.handleViewState(viewState, layout, null, skipIds, onSuccess)

/**
 * With no view, a failure shows nothing; only the loader appears and then hides.
 */
@JvmName("handleViewStateOfResult")
fun MiscUtils.handleViewState(
    result: Any?,
    onSuccess: (BaseResponse<*>?) -> Unit
) = ViewStateHandler.handleViewState(result, null, null, null, onSuccess)

/** A screen's call form: the state of the call, the view its message shows on, the views it locks. */
@JvmName("handleViewStateOfScreen")
fun Fragment.handleViewState(
    state: Any?,
    view: View?,
    stateViews: List<Int>? = null,
    doOnSuccess: (BaseResponse<*>?) -> Unit
) = ViewStateHandler.handleViewState(state, view, null, stateViews, doOnSuccess)

/** The form with no view: only the loader shows, and a success hands its body on. */
@JvmName("handleViewStateOfCall")
fun handleViewState(result: ApiResult<*>?, onSuccess: (BaseResponse<*>?) -> Unit) =
    ViewStateHandler.handleViewState(result, null, null, null, onSuccess)

/** Shows a message at the bottom of the screen on view. */
fun Fragment.showMessage(view: View, message: String?) = showFragmentSnackbar(view, message)
