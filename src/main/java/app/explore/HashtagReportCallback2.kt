/*
 * Dialog listener whose onCancel opens the report screen for this hashtag. onConfirm and onInput
 * do nothing.
 */
package app.explore

import com.app.clivi.R
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.ui.explore.ExploreFragment
import app.dialog.BelsavoAlertDialog
import app.belsavo.viewstate.AppNavigator

class HashtagReportCallback2(
    private val hashtag: HashtagData,
    private val fragment: ExploreFragment
) : BelsavoAlertDialog.BelsavoAlertListener {
    override fun onConfirm() {}

    override fun onCancel() {
        // The builder block fills the navigation arguments: the content type "hashtag", and the
        // hashtag's _id under "id".
        AppNavigator.navigate(fragment, R.id.action_explore_to_reportpost) {
            putString("key_report_content_type", "hashtag")
            putString("id", hashtag._id)
        }
    }

    override fun onInput(text: String) {}
}
