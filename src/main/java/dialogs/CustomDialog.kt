package dialogs

import android.app.Activity
import android.app.Dialog
import android.view.View
import dialog.createDialog

/** Shows view in a dialog over activity and returns the dialog, so its options can dismiss it. */
fun showCustomDialog(activity: Activity, view: View): Dialog = activity.createDialog(view)
