/*
 * Dialog listener whose cancel callback opens the report screen for the viewed user.
 */
package com.app.clivi.ui.profile

import com.app.clivi.R
import app.dialog.BelsavoAlertDialog
import app.belsavo.viewstate.AppNavigator

class MyProfileReportListener(private val fragment: MyProfileFragment) : BelsavoAlertDialog.BelsavoAlertListener {
    override fun onConfirm() {

    }

    override fun onCancel() {
        fragment.apply {
            // The report screen gets "user" as the content type and the profile's user id as the
            // target.
            AppNavigator.navigate(this, R.id.action_profile_to_reportpost) {
                putString("key_report_content_type", "user")
                putString("id", userId)
            }
        }
    }

    override fun onInput(text: String) {

    }
}
