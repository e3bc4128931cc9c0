/*
 * Handles a folder action result: status 1 closes the screen by pressing back on the activity; a
 * null response or any other status shows the response message as a snackbar on the folder-details
 * root view.
 */
package app.ui.inject

import app.binding.FolderDetailsBinding
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.FolderDetailsEditFragment

internal class FolderDetailsResultLambda(private val fragment: FolderDetailsEditFragment) :
    (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        if (response != null && response.status == 1) {
            fragment.requireActivity().onBackPressed()
        } else {
            MessageUtils.showFragmentSnackbar(
                fragment,
                (fragment.binding as FolderDetailsBinding).rootFolderDetail,
                response?.message.toString()
            )
        }
    }
}
