/*
 * Hides the soft keyboard through this view's window token, then clears the view's focus. A
 * detached view has no token, and the hide call then does nothing.
 */
package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard that this view has open and lets go of its focus. */
fun View.declareView() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}
