/*
 * Configures a BelsavoAlertDialog and gives it a HashtagReportCallback that holds the hashtag and
 * the fragment. It shows the dialog in the fragment's child fragment manager, so the dialog
 * belongs to that fragment.
 */
package com.app.clivi.ui.explore

import app.dialog.BelsavoAlertDialog
import app.explore.HashtagReportCallback
import com.app.clivi.R
import com.app.clivi.data.models.response.HashtagData

/**
 * Asks whether to report this hashtag (the menu entry's title on the dialog); the dialog's report
 * button opens the report screen through HashtagReportCallback.
 */
fun HashtagData.buildDialog(fragment: AllHashtagFragment, title: CharSequence) {
    val dialog = BelsavoAlertDialog()
    dialog.configure(
        title = title.toString(),
        message = fragment.getString(R.string.msg_report_hashtag),
        confirmText = fragment.getString(R.string.lbl_report)
    )
    dialog.listener = HashtagReportCallback(this, fragment)
    dialog.show(fragment.childFragmentManager, fragment.getString(R.string.action_report))
}
