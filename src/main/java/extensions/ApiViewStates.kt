/*
 * Routes a call's state to the shared ViewStateHandler, with null as its third argument, and sends
 * failure text to MessageUtils as a snackbar.
 */
package extensions

import android.view.View
import androidx.fragment.app.Fragment
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.ViewStateHandler
import com.app.clivi.data.models.response.BaseResponse

/**
 * The post details screen's form of the shared view-state handling: the state of a call on view,
 * skipIds kept enabled while it runs, and the body of a success handed to onSuccess.
 */
fun handleApiViewState(state: Any?, view: View?, skipIds: List<Int>, onSuccess: (BaseResponse<*>?) -> Unit) =
    ViewStateHandler.handleViewState(state, view, null, skipIds, onSuccess)

/** An answer's failure message at the bottom of the screen, on view. */
fun showErrorMessage(fragment: Fragment, view: View, message: String?) {
    // context is checked first because requireContext throws once the fragment is detached, so an
    // answer that arrives late shows nothing.
    if (fragment.context != null) MessageUtils.showErrorSnackbar(fragment.requireContext(), view, message)
}
