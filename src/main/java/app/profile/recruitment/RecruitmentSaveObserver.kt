/*
 * Handles the result of saving a recruitment profile through the view-state handler, anchored on
 * the fragment's main view. A null result or a null response is ignored.
 */
package app.profile.recruitment

import androidx.lifecycle.Observer
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.ViewStateHandler
import network.ApiResult
import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment

class RecruitmentSaveObserver<T>(val fragment: AddEditRecruitmentProfileFragment) : Observer<T?> {

    override fun onChanged(t: T?) {
        t?.let {
            ViewStateHandler.handleViewState(
                viewState = t as ApiResult<*>?,
                view = fragment.binding!!.cvEditRecruitmentProfileMain,
                dialog = null,
                onSuccess = { response ->
                    if (response != null) {
                        // Status 1 means success and closes the screen; any other status shows the
                        // server message, or the default error without one.
                        if (response.status?.equals(1) == true) {
                            // Going back needs the fragment to still be attached, since
                            // requireActivity throws otherwise.
                            fragment.requireActivity().onBackPressed()
                        } else {
                            // The snackbar is shown on the same main view that is passed to the
                            // handler above.
                            fragment.binding!!.cvEditRecruitmentProfileMain.let {
                                MessageUtils.showFragmentSnackbar(
                                    fragment,
                                    it, response.message
                                )
                            }
                        }
                    }
                })
        }
    }
}
