/*
 * Dialog listener whose onCancel asks the fragment's reportRemoveViewModel to remove the hashtag
 * by its _id. A null _id sends no request, and onConfirm and onInput do nothing.
 */
package app.explore

import com.app.clivi.data.models.request.home.RemoveHahtagRequest
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.ui.explore.ExploreFragment
import app.dialog.BelsavoAlertDialog

class HashtagDeleteCallback(
    private val hashtag: HashtagData,
    private val fragment: ExploreFragment
) : BelsavoAlertDialog.BelsavoAlertListener {
    override fun onConfirm() {}

    override fun onCancel() {
        hashtag._id?.let { fragment.reportRemoveViewModel.removeHashtag(RemoveHahtagRequest(it)) }
    }

    override fun onInput(text: String) {}
}
