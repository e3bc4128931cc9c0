/*
 * Gives the shared alert dialog and its listener a second name.
 */
package app.dialog

/** The app's alert dialog under the name some screens give it, with its listener. */
class AppAlertDialog : BelsavoAlertDialog() {
    interface AlertListener : BelsavoAlertListener
}
