/*
 * Thin wrappers send the feed screens' view-state, navigation and snackbar calls on to the shared
 * helpers. The imports are renamed so that each wrapper can share the name of the function it
 * calls without calling itself.
 */
package app.viewstate

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult
import app.belsavo.viewstate.handleViewState as showViewState
import viewstate.showFragmentSnackbar as showMessage

/*
 * The feed screens call the app's view-state and message helpers under this package; these hand
 * each call on to the one helper that does the work (app.belsavo.viewstate, viewstate).
 */

/** The state of a call on its layout (loader, views, error message); a call without a layout shows no loader. */
fun <T> ApiResult<T>?.handleViewState(
    layout: ApiViewStateConstraintLayout? = null,
    skipIds: List<Int> = emptyList(),
    onSuccess: (T?) -> Unit = {}
) = showViewState(layout, skipIds, onSuccess)


/** The same, with the result first and the success step as action (its own JVM name: the extension's erasure is the same). */
@JvmName("handleViewStateOf")
fun <T> handleViewState(
    result: ApiResult<T>?,
    layout: ApiViewStateConstraintLayout?,
    skipIds: List<Int> = emptyList(),
    action: (T?) -> Unit = {}
) = result.showViewState(layout, skipIds, action)

/**
 * The bundle lambda runs with a Bundle as receiver to fill the arguments; the default leaves it
 * empty.
 */
fun Fragment.navigate(action: Int, bundle: Bundle.() -> Unit = {}) =
    AppNavigator.navigate(this, action, bundle)

/** A message at the bottom of the screen; nothing shows without a view. */
fun showFragmentSnackbar(fragment: Fragment?, view: View?, message: String?) {
    // A null fragment is still passed on; only the view is required.
    if (view != null) showMessage(fragment, view, message)
}

/**
 * Unlike showFragmentSnackbar, message must be non-null here, and a null activity is still passed
 * on.
 */
fun showSnackbar(activity: Activity?, view: View?, message: String) {
    if (view != null) MessageUtils.showSnackbar(activity, view, message)
}
