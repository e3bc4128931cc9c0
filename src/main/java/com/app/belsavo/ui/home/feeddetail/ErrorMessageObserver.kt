/*
 * Shows the server message in a snackbar on the details root view when a response arrives with
 * status 0.
 */
package com.app.clivi.ui.home.feeddetail

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse

class ErrorMessageObserver(
    private val fragment: FeedDetailsFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        fragment.run {
            // A null response or any other status does nothing, while a status-0 response must
            // carry a message.
            if (response != null && response.status == 0) {
                MessageUtils.showFragmentSnackbar(
                    fragment,
                    binding.rootFeedDetails,
                    response.message!!
                )
            }
        }
    }
}
