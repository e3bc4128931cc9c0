/*
 * Confirm callback for an InfoAlertDialog that only dismisses the dialog it was given.
 */
package app.dialog

class DialogDismissCallback(
    val dialog: InfoAlertDialog) : InfoAlertDialog.Callback {
    override fun onConfirm() {
        dialog.dismiss()
    }
}
