package app.belsavo.viewstate

import android.view.View
import androidx.fragment.app.Fragment

/** Shows the message in a snackbar on the view, while the fragment is attached. */
fun Fragment.show(view: View, message: String?) = MessageUtils.showFragmentSnackbar(this, view, message)
