package app.dialog

import com.app.clivi.data.models.response.BaseResponse
import app.belsavo.viewstate.MessageUtils

class PromoteResponseHandler(private val promoteBottomSheet: PromoteBottomSheet) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Status 1 means success; any other status, including a null response, takes the error
        // branch.
        val response = it as BaseResponse<*>?
        if (response?.status == 1) {
            promoteBottomSheet.dismiss()
        } else {
            val decorView = promoteBottomSheet.dialog?.window!!.decorView
            // Throws if the dialog window is null; a missing message shows the default error text.
            MessageUtils.showFragmentSnackbar(promoteBottomSheet, decorView, response?.message)
        }
    }
}
