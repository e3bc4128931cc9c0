/*
 * Handles the alert dialog's buttons for a hashtag: its cancel callback opens the report screen,
 * and confirm and text input do nothing.
 */
package app.explore

import com.app.clivi.R
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.ui.explore.AllHashtagFragment
import app.dialog.BelsavoAlertDialog
import viewstate.navigate

class HashtagReportCallback(
    private val hashtag: HashtagData,
    private val fragment: AllHashtagFragment
) : BelsavoAlertDialog.BelsavoAlertListener {
    override fun onCancel() {
        // The report screen receives the content type "hashtag" and the hashtag's _id under the
        // key "id".
        fragment.navigate(R.id.all_hashtag_list_to__reportpost) {
            putString("key_report_content_type", "hashtag")
            putString("id", hashtag._id)
        }
    }

    override fun onConfirm() {
    }

    override fun onInput(text: String) {
    }
}
