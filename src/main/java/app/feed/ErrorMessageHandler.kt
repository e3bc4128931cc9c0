/*
 * Shows the response's message as a snackbar on the feed fragment's root view, but only when the
 * response is non-null and its status is 0; any other response does nothing.
 */
package app.feed

import app.belsavo.viewmodel.FeedViewModel
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse

class ErrorMessageHandler(private val fragment: FeedFragment<FeedViewModel>) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        if (response != null) {
            if (response.status == 0)
                MessageUtils.showFragmentSnackbar(
                    fragment,
                    fragment.getRootView(),
                    response.message!!
                )
        }
    }
}
