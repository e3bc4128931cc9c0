package extensions

import android.view.View
import androidx.fragment.app.Fragment
import viewstate.showFragmentSnackbar as showSnackbar

/** Shows a message at the bottom of the screen (see viewstate.showFragmentSnackbar). */
fun Fragment.showFragmentSnackbar(view: View, message: String?) = showSnackbar(view, message)
