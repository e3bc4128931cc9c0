/*
 * Shows each response's message in a snackbar on the details root view, whatever its status.
 */
package com.app.clivi.ui.home.feeddetail

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse

class MessageToastObserver(
    val fragment: FeedDetailsFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {

        // A null response or null message throws here, since the message is asserted non-null.
        MessageUtils.showFragmentSnackbar(
            fragment,
            fragment.binding.rootFeedDetails,
            response?.message!!
        )
    }
}
