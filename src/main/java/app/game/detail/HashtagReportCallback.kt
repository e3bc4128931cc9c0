/*
 * Alert dialog listener whose cancel callback navigates from explore to the report screen for a
 * hashtag. The input and confirm callbacks do nothing.
 */
package app.game.detail

import android.os.Bundle
import app.belsavo.viewstate.AppNavigator
import com.app.clivi.R
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.ui.game.gamedetails.GameDetailFragment
import app.dialog.BelsavoAlertDialog

class HashtagReportCallback(private val hashtag: HashtagData, private val fragment: GameDetailFragment) : BelsavoAlertDialog.BelsavoAlertListener {
    override fun onInput(input: String) = Unit
    override fun onConfirm() = Unit

    override fun onCancel() {
        AppNavigator.navigateWithArgs(fragment, R.id.action_explore_to_reportpost) { bundle: Bundle ->
            bundle.putString("key_report_content_type", "hashtag")
            // Unlike the remove callback, a null _id is not checked here and is put into the
            // bundle as null.
            bundle.putString("id", hashtag._id)
        }
    }
}
