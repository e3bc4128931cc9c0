/*
 * Dialog listener tied to one hashtag: onCancel sends a removeHashtag request with the hashtag's
 * _id through the fragment's reportRemoveViewModel, skipping it when _id is null, while onConfirm
 * and onInput do nothing.
 */
package app.explore

import com.app.clivi.data.models.request.home.RemoveHahtagRequest
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.ui.explore.AllHashtagFragment
import app.dialog.BelsavoAlertDialog

internal class HashtagRemoveCallback(
private val data: HashtagData
, private val fragment: AllHashtagFragment
) :
    BelsavoAlertDialog.BelsavoAlertListener {
    override fun onCancel() {
        val hashtagId = data._id
        if (hashtagId != null) {
            fragment.reportRemoveViewModel.removeHashtag(RemoveHahtagRequest(hashtagId))
        }
    }

    override fun onConfirm() = Unit
    override fun onInput(text: String) = Unit
}
