/*
 * Kotlin extension forms over the shared helpers: the typed state handler from the viewstate
 * package, AppNavigator, the input method service and MessageUtils. handle chains two success
 * callbacks, and the snackbar helpers drop the message without a word when no view is given.
 */
package app.belsavo.viewstate

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import network.ApiResult
import viewstate.handleViewState as showViewState

/*
 * The post details screen's names for the shared screen helpers: a call's state on its layout,
 * moving along the graph, the keyboard and messages.
 */

/**
 * Shows the state of a call on layout: the views of changeEnabledViews are disabled while it
 * runs; a success hands the body to responseHandler, then onComplete; a failure shows its message.
 */
fun <T> ApiResult<T>.handle(
    layout: View?,
    changeEnabledViews: List<Int> = emptyList(),
    responseHandler: (T?) -> Unit = {},
    onComplete: (T?) -> Unit = {}
) = showViewState(layout, changeEnabledViews) { data ->
    responseHandler(data)
    // onComplete runs after responseHandler with the same body, so it sees any changes that
    // handler made.
    onComplete(data)
}

/** Moves along the action of the screen's graph; bundle fills in its arguments. */
fun Fragment.navigateTo(action: Int, bundle: (Bundle) -> Unit = {}) =
    AppNavigator.navigate(this, action) { bundle(this) }

/** Hides the keyboard from the screen's focused view. */
fun Fragment.hideKeyBoard() {
    // Falls back from the activity's focused view to the fragment's own root view; if neither
    // exists, it returns before touching the context.
    val focused = activity?.currentFocus ?: view ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(focused.windowToken, 0)
}

/** A message at the bottom of the screen, on view; nothing shows without a view. */
@JvmName("showSnackbarOn")
fun Fragment.showFragmentSnackbar(view: View?, message: String?) {
    if (view != null) MessageUtils.showFragmentSnackbar(this, view, message)
}

/**
 * The form that is not an extension, for callers without a fragment receiver; a null fragment is
 * passed straight on to MessageUtils.
 */
fun showFragmentSnackbar(fragment: Fragment?, view: View?, message: String?) {
    if (view != null) MessageUtils.showFragmentSnackbar(fragment, view, message)
}

/** Moves along the action of the screen's graph, with the arguments that bundle puts in. */
fun Fragment.navigate(action: Int, bundle: Bundle.() -> Unit = {}) =
    AppNavigator.navigate(this, action, bundle)
