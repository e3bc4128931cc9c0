/*
 * Shows the survey response's message. On status 1 it then writes the average rating followed by
 * the localized label into pendingSurveyView, if one is set.
 */
package com.app.clivi.ui.home.feeddetail

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.SurveyResponse

class SurveyRatingObserver(
    private val fragment: FeedDetailsFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {

        MessageUtils.showFragmentSnackbar(
            fragment,
            fragment.binding.rootFeedDetails,
            response?.message!!
        )
        if (response!!.status == 1) {
            fragment.pendingSurveyView?.run {
                // Null data or a null avgRatingResult prints as "null" in the template; a value of
                // 4.5 gives "4.5" then a space and the label.
                var avgRating = (response.data as SurveyResponse?)?.avgRatingResult
                var ratingText = fragment.getString(R.string.lbl_avg_ratings)
                text = "$avgRating $ratingText"

            }

        }
    }
}
