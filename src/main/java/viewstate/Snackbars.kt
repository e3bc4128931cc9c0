/*
 * Shows a long snackbar whose text may wrap to five lines, and skips it when the fragment has no
 * context or the message is null. The top-level form only adds a null check on the fragment and a
 * separate JVM name.
 */
package viewstate

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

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
