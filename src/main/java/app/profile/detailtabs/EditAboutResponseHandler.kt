/*
 * Handles the reply to saving the About section: a status of exactly 1 closes the screen through
 * the activity's back handling. Any other status, or a null reply, shows a snackbar on the About
 * root view instead.
 */
package app.profile.detailtabs

import databinding.FragmentEditAboutBinding
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.profiledetailtabs.EditAboutFragment

class EditAboutResponseHandler(
    private val fragment: EditAboutFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        if (response?.status == 1) {
            fragment.requireActivity().onBackPressed()
        } else {
            // When the response or its message is null, the default error message is shown.
            MessageUtils.showFragmentSnackbar(
                fragment,
                (fragment.binding as FragmentEditAboutBinding).rootEditAbout,
                response?.message,
            )
        }
    }
}
