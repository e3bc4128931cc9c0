package snackbar

import android.view.View
import androidx.fragment.app.Fragment

/** Shows a message at the bottom of layout, from a fragment that is still attached. */
fun showFragmentSnackbar(fragment: Fragment?, layout: View, message: String?) =
    viewstate.showFragmentSnackbar(fragment, layout, message)
