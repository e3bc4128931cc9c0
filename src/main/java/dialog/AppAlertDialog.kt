package dialog

/** The app's alert dialog under the name most screens import it by. */
typealias AppAlertDialog = app.dialog.BelsavoAlertDialog
