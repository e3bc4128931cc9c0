package app.dialog

/** The app's alert dialog under the name the thread menu gives it (a Java class can't take a typealias). */
class ConfirmAlertDialog : BelsavoAlertDialog()
