package app.ralnoza

import app.dialog.InfoAlertDialog

// Callback for dismissing the dialog.
internal class FragmentCloseCallback(val fragment: InfoAlertDialog) :
    InfoAlertDialog.Callback {
    override fun onConfirm(): Unit {
        // A plain dismiss, neither allowing state loss nor from a dialog dismissal.
        fragment.dismiss()
    }
}
