/*
 * Gives BelsavoAlertDialog and its listener type names in the dialog package, with no behavior
 * added.
 */
package dialog

import app.dialog.BelsavoAlertDialog

/** The app's alert dialog under the name most screens import it by, with its listener. */
class AppAlertDialog : BelsavoAlertDialog() {
    interface AlertListener : BelsavoAlertListener
}
