/*
 * Handles a debounced tap on one of a survey's numbered rating views. The tapped number becomes
 * the rating: it is highlighted, submitted through the holder's callback, and reflected at once in
 * the vote-count label.
 */
package app.feed2

import com.app.clivi.R
import com.app.clivi.data.models.request.instant.SubmitSuveryRequest
import app.belsavo.text.StringJoiner
import app.live.DebouncedClickListener

class RatingSubmitClickListener(
    val holder: SurveyViewHolder
) : DebouncedClickListener() {

    override fun onDebouncedClick(view: android.view.View) {
        val textView = view as com.google.android.material.textview.MaterialTextView
        // The tapped view's text must parse as a number, for example "3" becomes 3.0. Any other
        // text makes `toFloat` throw.
        val num = textView.text.toString().toFloat()
        // Besides colouring the circles, `highlightStars` removes the click listener from each of
        // them, which blocks a second rating tap.
        holder.highlightStars(num)
        val callback = holder.callback
        if (callback != null) {
            val id = holder.surveyId
            val surveyIdValue = id?.id
            callback.onSurveySubmit(
                SubmitSuveryRequest(
                    surveyId = surveyIdValue,
                    rating = num,
                    type = "ratings"
                ),
                holder.binding?.tvDaysLeft!!
            )
        }
        // The label is computed from the bound total and does not update `surveyId` itself. For
        // example, 4 prior ratings show "5" with the plural label, and none (or a missing total)
        // shows "1" with the singular label.
        val ratingCount = holder.surveyId?.totalRatings?.plus(1) ?: 1
        val votesView = holder.binding?.tvVotes
        votesView?.text = if (ratingCount == 1) {
            StringJoiner.join(ratingCount, " ", holder.activity.getString(R.string.lbl_rating_lc))
        } else {
            StringJoiner.join(ratingCount, " ", holder.activity.getString(R.string.lbl_ratings_lc))
        }
    }

}
