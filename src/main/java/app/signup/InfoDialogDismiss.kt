/*
 * Closes the info dialog with one of its two dismiss calls, picked by the flag.
 */
package app.signup

import app.dialog.InfoAlertDialog

/** Closes the dialog; with allowStateLoss it closes even after the screen's state was saved. */
fun InfoAlertDialog.updateState(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}
