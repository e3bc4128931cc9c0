/*
 * On the cancel button, navigates from feed details to the report screen. ReportPostArgs fills the
 * argument bundle from this post. Confirm and input do nothing.
 */
package com.app.clivi.ui.home.feeddetail

import com.app.clivi.R
import com.app.clivi.data.models.response.home.FeedListData
import app.dialog.AppAlertDialog
import extensions.navigate

class ReportPostCallbacks(private val feed: FeedListData, private val fragment: FeedDetailsFragment) : AppAlertDialog.AlertListener {
    override fun onCancel() {
        val fragment = fragment
        val destId = R.id.action_feedDetails_to_reportPostFragment
        val lambdaArgs = ReportPostArgs(feed)
        fragment.navigate(destId, lambdaArgs)
    }

    override fun onConfirm() {}
    override fun onInput(text: String) {}
}
