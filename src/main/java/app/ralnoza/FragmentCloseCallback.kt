package app.ralnoza

import app.dialog.InfoAlertDialog

// Callback for dismissing the dialog.
internal class FragmentCloseCallback(val fragment: InfoAlertDialog) :
    InfoAlertDialog.Callback {
    override fun onConfirm(): Unit {
        // Both flags are passed as false to dismissDialog.
        fragment.dismissDialog(false, false)
    }
}
