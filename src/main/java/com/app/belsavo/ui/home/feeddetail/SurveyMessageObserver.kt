/*
 * Shows each survey response's message in a snackbar on the details root view. The message is
 * asserted non-null, so a null response or null message throws.
 */
package com.app.clivi.ui.home.feeddetail

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse

class SurveyMessageObserver(
    private val fragment: FeedDetailsFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        MessageUtils.showFragmentSnackbar(
            fragment,
            fragment.binding.rootFeedDetails,
            response?.message!!
        )

    }
}
