package app.dialog

/** The app's alert dialog under the name some screens give it. */
typealias AppAlertDialog = BelsavoAlertDialog
