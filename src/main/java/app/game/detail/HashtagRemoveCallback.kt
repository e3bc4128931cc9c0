/*
 * Alert dialog listener for a hashtag whose only action is on cancel, where it asks the fragment's
 * report-remove view model to remove the hashtag.
 */
package app.game.detail

import app.dialog.BelsavoAlertDialog
import com.app.clivi.data.models.request.home.RemoveHahtagRequest
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.ui.game.gamedetails.GameDetailFragment

class HashtagRemoveCallback(private val hashtag: HashtagData, private val fragment: GameDetailFragment) : BelsavoAlertDialog.BelsavoAlertListener {
    override fun onInput(input: String) = Unit
    override fun onConfirm() = Unit

    override fun onCancel() {
        // A hashtag without an id returns early, so no request is sent.
        val id = hashtag._id ?: return
        fragment.reportRemoveViewModel.removeHashtag(
            RemoveHahtagRequest(id)
        )
    }
}
