/*
 * Maps an ApiResult onto the screen. The loading flag enables or disables the listed views, and
 * the result type chooses between calling onSuccess, doing nothing and showing a snackbar.
 * Fragment.handleViewState and navigate are thin forms over this function and AppNavigator.
 */
package viewstate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.belsavo.viewstate.AppNavigator
import com.app.clivi.R
import com.google.android.material.snackbar.Snackbar
import network.ApiResult

/**
 * Shows the state of a call on the screen: while it runs the views of disableViews (ids under
 * view) are disabled; a success hands its body to onSuccess; a failure shows its message in a
 * snackbar on view.
 */
fun <T> ApiResult<T>.handleViewState(
    view: View?,
    disableViews: List<Int>? = null,
    onSuccess: (T?) -> Unit,
) {
    val loading = this is ApiResult.Loading
    // Every state except Loading turns the views back on, so a finished call, even a failed one,
    // re-enables them. Ids not found under view, or a null view, are skipped.
    disableViews?.forEach { id -> view?.findViewById<View>(id)?.isEnabled = !loading }
    // NoInternet always shows the no-internet string. Any other failure shows its own message, or
    // the generic error string when that message is null.
    when (this) {
        is ApiResult.Success -> onSuccess(data)
        is ApiResult.Loading, ApiResult.Prepare, ApiResult.Empty -> Unit
        is ApiResult.NoInternet -> view?.let { showSnackbar(it, it.context.getString(R.string.error_no_internet)) }
        else -> view?.let { showSnackbar(it, message ?: it.context.getString(R.string.error_something_went_wrong)) }
    }
}

/** The same as [ApiResult.handleViewState], called from a screen with the result first. */
fun <T> Fragment.handleViewState(result: ApiResult<T>, view: View?, disableViews: List<Int>? = null, onSuccess: (T?) -> Unit) =
    result.handleViewState(view, disableViews, onSuccess)

/** Moves along the action of the screen's navigation graph, with the arguments that bundle puts in. */
fun Fragment.navigate(action: Int, bundle: Bundle.() -> Unit = {}) =
    AppNavigator.navigate(this, action, bundle)

private fun showSnackbar(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
