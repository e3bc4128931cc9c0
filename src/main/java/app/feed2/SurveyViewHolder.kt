/*
 * Binds a survey feed post into a ratings item. It first shows the star or number layout according
 * to the survey's ratings type, then fills the shared header and footer, the texts, the vote count
 * and the average. It then chooses how the user can rate. A star survey gets an enabled rating bar
 * with `SurveyRatingListener`. A number survey either shows the average locked, or clears the
 * highlights and attaches one click listener to the five numbered views. `surveyId` and the two
 * helper methods are shared with `RatingSubmitClickListener`, which reads the survey and updates
 * the circles after a tap.
 */
package app.feed2

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapters.FeedAdapter.FeedActionListener
import app.binding.RatingsItemBinding
import app.game.TeamClickListener
import glide.GlideRequests
import com.app.clivi.R
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.home.SurveyId
import app.belsavo.text.StringJoiner
import kotlin.jvm.internal.Ref

class SurveyViewHolder(
    val glideRequests: GlideRequests,
    val callback: FeedActionListener?,
    val rootView: android.view.View,
    val activity: Activity,
    val language: String,
    val showHeader: Boolean = true, val showFooter: Boolean = true
) : RecyclerView.ViewHolder(rootView) {
    /**
     * Replaced on each bind. `RatingSubmitClickListener` reads it for the survey id and the prior
     * rating total.
     */
    var surveyId: SurveyId? = null
    var binding: RatingsItemBinding? = RatingsItemBinding.bind(rootView)
    /**
     * A single instance is attached to all five numbered views.
     */
    val clickListener = RatingSubmitClickListener(this)

    /**
     * `data`, `callback`, and the header and footer bindings must be non-null, because each is
     * forced with `!!`.
     */
    fun bind(data: FeedListData?): Unit? {
        surveyId = data?.surveyId
        // A ratings type other than "star" or "number" hides both layouts.
        binding?.starRatingLayout?.visibility =
            if (data?.surveyId?.ratingsType == "star") View.VISIBLE else View.GONE
        binding?.numberRatingLayout?.visibility =
            if (data?.surveyId?.ratingsType == "number") View.VISIBLE else View.GONE

        PostViewBinder(
            language,
            binding?.header!!,
            binding?.footer!!,
            data!!,
            callback!!,
            glideRequests,
            showHeader,
            showFooter
        ).bind()
        binding?.shareButton?.setOnClickListener(TeamClickListener(1, this, data))
        binding?.tvMessage?.setText(data?.content)
        binding?.tvQuestion?.setText(data?.surveyId?.title)
        binding?.tvDesc?.text = data?.surveyId?.description
        // The starting total is wrapped in an `IntRef` so that the same holder object can be
        // handed to `SurveyRatingListener`.
        val ratingCount = Ref.IntRef()
        val totalCount = data?.surveyId?.totalRatings ?: 0
        ratingCount.element = totalCount
        // Only exactly 1 takes the singular label. Zero uses the plural, as in "0 ratings".
        if (totalCount == 1) {
            binding?.tvVotes?.text =
                StringJoiner.join(totalCount, " ", activity.getString(R.string.lbl_rating_lc))
        } else {
            binding?.tvVotes?.text =
                StringJoiner.join(totalCount, " ", activity.getString(R.string.lbl_ratings_lc))
        }
        // The average is shown as `Float.toString` followed by the label, for example 4.5 becomes
        // "4.5 " plus the label text.
        binding?.tvDaysLeft?.text =
            data?.surveyId?.avgRatingResult.toString() + " " + activity.getString(R.string.lbl_avg_ratings)
        binding?.constraintRoot?.setOnClickListener(IndexedClickListener(1, this, data))
        val currentUserRating = data?.surveyId?.currentUserRating ?: 0.0f
        val avgRatingResult = data?.surveyId?.avgRatingResult ?: 0.0f

        return if (data?.surveyId?.ratingsType == "star") {
            binding?.ratingBar?.isEnabled = true
            // A user who has already rated sees the average on the bar, and `resetRatingStars`
            // then disables the bar.
            if (currentUserRating > 0f) {
                binding?.ratingBar?.rating = avgRatingResult
                resetRatingStars()
            } else {
                binding?.ratingBar?.rating = 0f
            }
            binding?.ratingBar?.setOnRatingBarChangeListener(SurveyRatingListener(this, data, ratingCount))
        } else if (currentUserRating > 0.0f) {
            // Highlighting truncates the average, so 3.7 lights the first 3 circles. The circles
            // are then locked.
            highlightStars(avgRatingResult)
            resetRatingStars()
        } else {
            // Highlights must be cleared before the listeners are attached. `highlightStars`
            // removes the click listener from every child of the number layout, so attaching first
            // would undo them.
            highlightStars(0f)
            binding?.tvNum1?.setOnClickListener(clickListener)
            binding?.tvNum2?.setOnClickListener(clickListener)
            binding?.tvNum3?.setOnClickListener(clickListener)
            binding?.tvNum4?.setOnClickListener(clickListener)
            binding?.tvNum5?.setOnClickListener(clickListener)
        }

    }

    /**
     * Locks both input modes: it disables the rating bar and removes the click listener from each
     * child of the number layout. The number layout must exist, because of the `!!`.
     */
    fun resetRatingStars() {
        binding?.ratingBar?.isEnabled = false
        var i = 0
        val childCount = binding?.numberRatingLayout?.childCount!!
        while (i < childCount) {
            binding?.numberRatingLayout?.getChildAt(i)?.setOnClickListener(null)
            i++
        }
    }

    /**
     * Children at index up to `rating.toInt() - 1` get the gradient background, and the rest get
     * the plain one. For example, 3.7 colours indices 0 to 2, and any rating below 1 colours none.
     * Every child also loses its click listener.
     */
    fun highlightStars(rating: Float) {
        val childCount = binding?.numberRatingLayout?.childCount!!
        for (index in 0 until childCount) {
            if (index <= rating.toInt() - 1) {
                binding?.numberRatingLayout?.getChildAt(index)?.setBackgroundResource(R.drawable.bg_circle_gradient)
            } else {
                binding?.numberRatingLayout?.getChildAt(index)?.setBackgroundResource(R.drawable.bg_circle_number_rating)
            }
            binding?.numberRatingLayout?.getChildAt(index)?.setOnClickListener(null)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
