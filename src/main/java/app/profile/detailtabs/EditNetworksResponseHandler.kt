package app.profile.detailtabs

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.profiledetailtabs.EditNetworksFragment

class EditNetworksResponseHandler(
    private val fragment: EditNetworksFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        // Only status 1 pops the screen; anything else shows the message, or the default error if
        // it is absent.
        if (response?.status == 1) {
            fragment.requireActivity().onBackPressed()
        } else {
            MessageUtils.showFragmentSnackbar(
                fragment,
                fragment.binding.rootEditNetwork,
                response?.message,
            )
        }
    }
}
