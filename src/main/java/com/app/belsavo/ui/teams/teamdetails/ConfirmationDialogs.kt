package com.app.clivi.ui.teams.teamdetails

import app.dialog.BelsavoAlertDialog

/**
 * A confirmation whose action (remove a member) is named cancelText: the label goes on the button
 * whose tap goes to the listener's onCancel.
 */
fun BelsavoAlertDialog.configure(title: String?, message: String?, cancelText: String?) =
    configure(title = title, message = message, confirmText = cancelText)
