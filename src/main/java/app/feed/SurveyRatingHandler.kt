/*
 * Shows the survey response's message and, on status 1, writes the average rating into the
 * fragment's survey text view when that view exists.
 */
package app.feed

import app.belsavo.viewmodel.FeedViewModel
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.SurveyResponse

class SurveyRatingHandler(private val fragment: FeedFragment<FeedViewModel>) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        MessageUtils.showFragmentSnackbar(
            fragment,
            fragment.getRootView(),
            response?.message!!
        )
        if (response.status == 1) {
            // Example: avgRatingResult 4.2 gives "4.2 Avg. ratings".
            fragment.surveyTextView?.text = "${(response.data as SurveyResponse?)?.avgRatingResult} Avg. ratings"
        }
    }
}
