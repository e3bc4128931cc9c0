/*
 * On confirm, calls updateState(false, false) on the dialog passed in.
 */
package app.signup

import app.dialog.InfoAlertDialog

class HideLoadingListener(private val owner: InfoAlertDialog) : InfoAlertDialog.Callback {
    override fun onConfirm() {
        owner.updateState(false, false)
    }
}
