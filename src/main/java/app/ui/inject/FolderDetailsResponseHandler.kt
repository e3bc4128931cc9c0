/*
 * Closes the folder-details screen by pressing back when the response status is 1, and otherwise
 * shows the response message in a snackbar on the fragment's root folder view.
 */
package app.ui.inject

import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.FolderDetailsListFragment
import app.belsavo.viewstate.MessageUtils as FragmentUtils

class FolderDetailsResponseHandler(val fragment: FolderDetailsListFragment) : (BaseResponse<*>?) -> Unit {
    override fun invoke(res: BaseResponse<*>?) {
        if (res?.status == 1 && res != null) {
            (fragment.requireActivity()).onBackPressed()
        } else {
            FragmentUtils.showFragmentSnackbar(fragment, fragment.binding!!.rootFolderDetail, res?.message.toString())
        }
    }
}
