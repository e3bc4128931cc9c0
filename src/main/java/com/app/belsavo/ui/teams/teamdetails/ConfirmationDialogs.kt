package com.app.clivi.ui.teams.teamdetails

import app.dialog.BelsavoAlertDialog

/**
 * A confirmation whose cancel button carries the action (remove a member): the given label goes
 * on the cancel button, the confirm button keeps its default.
 */
fun BelsavoAlertDialog.configure(title: String?, message: String?, cancelText: String?) {
    configure(title = title, message = message)
    this.cancelText = cancelText
}
