package app.feed

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse

/**
 * Shows the response message as a snackbar on the fragment's root view only for status 0; null
 * responses fail the check and show nothing.
 */
class SuccessMessageHandler(private val fragment : BaseFeedFragment<*>)
    : (BaseResponse<*>?) -> Unit{
    override fun invoke(data: BaseResponse<*>?) {
        if (data?.status == 0) {
            MessageUtils.showFragmentSnackbar(
                fragment,
                fragment.rootView,
                data.message!!
            )
        }
    }
}
