/*
 * Extension functions that let a fragment call the shared message helpers and the input method
 * service as if they were its own methods.
 */
package app.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.belsavo.viewstate.FragmentMessages
import app.belsavo.viewstate.MessageUtils

/* The screen helpers the new-post screen calls on itself. */

fun Fragment.showFragmentSnackbar(view: View, message: String?): Unit =
    MessageUtils.showFragmentSnackbar(this, view, message)

/** Closes the keyboard that the given view's window shows. */
fun Fragment.hideKeyboard(view: View?) {
    // A null view, or one not attached to a window, has no token, so nothing happens; otherwise
    // requireContext throws if the fragment is detached.
    val window = view?.windowToken ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(window, 0)
}

/** Shows each short message that a job posts for the screen on top (FragmentMessages). */
fun Fragment.observeApiToastMessages(onMessage: (String) -> Unit): Unit =
    FragmentMessages.observeMessages(this, onMessage)
