/*
 * Builds a plain Dialog on the activity, sets view as its content, makes it cancelable with Back
 * and shows it at once.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.view.View

/** Shows view in a dialog over the activity and returns the dialog, so its options can dismiss it. */
fun Activity.createDialog(view: View): Dialog = Dialog(this).apply {
    setContentView(view)
    setCancelable(true)
    show()
}
