/*
 * Fills a feed row that shows a poll: its question, description, message text, the first two
 * options in fixed bars, and any further options inflated into optionsLayout, plus a vote count
 * and the time left. bind first resets every view, then sets texts and click listeners, and hands
 * the header and footer to PostViewBinder. One Ref.IntRef vote counter is given to every option
 * click listener, so they all share one count object. For an answered survey, showResults fills
 * percentages from replyCount and disableOptions locks voting; an expiry in the past also locks
 * voting.
 */
package app.feed2

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.FeedAdapter
import adapters.FeedClickListener
import app.binding.FooterBinding
import app.binding.HeaderBinding
import app.binding.PollOptionBinding
import app.binding.PollOptionsBinding
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.response.home.FeedListData
import glide.GlideRequests
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class PollViewHolder(
    val glideRequests: GlideRequests,
    val listener: FeedAdapter.FeedActionListener?,
    val view: View,
    val context: Activity,
    val language: String,
    flags: Int = DEFAULT_FLAGS,
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Bit 0x40 of flags turns on the divider and bit 0x80 turns on compact mode; both are passed
     * to PostViewBinder. With DEFAULT_FLAGS both are false.
     */
    val showDivider: Boolean = (flags and 0x40) != 0
    val compactMode: Boolean = (flags and 0x80) != 0

    /**
     * Bound once from the item view at construction and reused on every bind call.
     */
    var binding: PollOptionsBinding? = PollOptionsBinding.bind(view)

    /**
     * Returns the Unit? from setting the root click listener, which is null only when binding is
     * null. data and listener must be non-null, and surveyId must hold at least two options,
     * because later steps unwrap them with !!.
     */
    fun bind(data: FeedListData?): Unit? {
        if (data?.surveyId?.title.isNullOrBlank()) {
            binding?.tvQuestion?.visibility = View.GONE
        } else {
            binding?.tvQuestion?.visibility = View.VISIBLE
        }

        if (data?.surveyId?.description.isNullOrBlank()) {
            binding?.tvDesc?.visibility = View.GONE
        } else {
            binding?.tvDesc?.visibility = View.VISIBLE
        }

        // Resets state left over from an earlier item, since RecyclerView reuses this holder for
        // other rows. Without it, percentages and disabled bars from a previous poll would still
        // show.
        binding?.tvVotes?.visibility = View.GONE
        binding?.tvDot?.visibility = View.GONE
        binding?.tvFirstOptionPercentage?.visibility = View.GONE
        binding?.tvSecondOptionPercentage?.visibility = View.GONE
        binding?.firstOptionBar?.progress = 0
        binding?.secondOptionBar?.progress = 0
        binding?.firstOptionBar?.isEnabled = true
        binding?.secondOptionBar?.isEnabled = true
        binding?.tvDaysLeft?.text = null

        binding?.tvQuestion?.text = data?.surveyId?.title
        binding?.tvDesc?.text = data?.surveyId?.description
        binding?.tvMessage?.text = data?.content

        binding?.tvMessage?.setOnHashtagClickListener(HashtagClickListener(data, this))

        // For example, totalVotes 1 gives "1 " plus lbl_vote and 5 gives "5 " plus lbl_votes. A
        // null count is treated as 0, which hides the label.
        var totalvotes = data?.surveyId?.totalVotes ?: 0
        // Wrapped in an IntRef so that the same mutable count object reaches every option listener
        // created below.
        var votes = Ref.IntRef()
        votes.element = totalvotes
        binding?.tvVotes?.text =
            if (totalvotes == 1) totalvotes.toString() + " " + context.getString(R.string.lbl_vote)
            else totalvotes.toString() + " " + context.getString(R.string.lbl_votes)
        if (votes.element > 0) {
            binding?.tvVotes?.visibility = View.VISIBLE
        } else {
            binding?.tvVotes?.visibility = View.GONE
        }

        binding?.tvFirstOption?.text = data?.surveyId?.options?.get(0)?.title.toString()

        binding?.tvSecondOption?.text = data?.surveyId?.options?.get(1)?.title.toString()

        val headerB = binding!!.header
        val footerB = binding!!.footer
        new_post_view(data!!, headerB, footerB, listener!!)

        binding?.shareButton?.setOnClickListener(FeedClickListener(1, this, data))


        // Clears the rows inflated for the previous item before adding this poll's extra options;
        // otherwise they would pile up.
        binding?.optionsLayout?.removeAllViews()
        // Only options at index 2 and above get an inflated row, so child i of optionsLayout
        // matches option i+2. showResults relies on this mapping.
        if (data.surveyId?.options?.size!! > 2) {
            val options = data.surveyId?.options!!
            options.forEachIndexed { index, option ->
                if (index > 1) {
                    val optionView = context.layoutInflater.inflate(R.layout.item_poll_option, null, false)
                    val optionBinding = PollOptionBinding.bind(optionView)
                    optionBinding.optionText.text = option.title
                    optionBinding.tvOptionPercentage.visibility = View.GONE
                    binding?.optionsLayout?.addView(optionView)
                    optionBinding.progressBar.setOnClickListener(SurveyOptionVoteListener(this, data, index, options, votes))
                }
            }
        }

        binding?.firstOptionBar?.setOnClickListener(FirstOptionClickListener(0, this, data, votes))

        binding?.secondOptionBar?.setOnClickListener(SecondOptionClickListener(0, this, data, votes))
        // An answered poll shows its results and is locked. An unanswered one keeps the vote label
        // and the dot hidden.
        if (data.surveyId?.isAnswered!!) {
            showResults(data)
        } else {
            binding?.tvVotes?.visibility = View.GONE
            binding?.tvDot?.visibility = View.GONE
        }

        val cal = Calendar.getInstance()
        val expiryDate = data.surveyId?.expiryDate
        if (expiryDate != null) {
            // The expiry string is read as UTC, with milliseconds and a literal Z suffix.
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val instant: Date = formatter.parse(expiryDate)!!
            cal.timeInMillis = instant.time

            binding?.tvDaysLeft?.run {
                val context = Application.appContext!!
                var endDate = cal.timeInMillis
                if (endDate < 1000000000000L) {
                    endDate *= 1000 // if timestamp given in seconds, convert to millis
                }
                val now = System.currentTimeMillis()
                // toDays truncates, so 36 hours left shows "1d left" and 20 hours shows
                // lbl_last_day. An end date already past gives null text.
                val timeLeft =
                    if (endDate >= now && endDate > 0L) {
                        val l = endDate - now
                        if (TimeUnit.MILLISECONDS.toDays(l).toInt() == 0) {
                            context.getString(R.string.lbl_last_day)
                        } else {
                            "${TimeUnit.MILLISECONDS.toDays(l)}d left"
                        }
                    } else null
                text = timeLeft
            }

            // This check runs after the days text is set, so an ended poll overwrites that text
            // with lbl_poll_ended and has all of its options disabled.
            if (cal.before(Calendar.getInstance())) {
                disableOptions()
                binding?.tvDaysLeft?.text = context.getString(R.string.lbl_poll_ended)
            }
        }

        return binding?.constraintRoot?.setOnClickListener(
            ForwardClickListener(
                0,
                this,
                data
            )
        )
    }

    /**
     * All header and footer rendering is done by PostViewBinder, using this holder's language,
     * flags and glide requests.
     */
    private fun new_post_view(data: FeedListData, headerBinding: HeaderBinding, footerBinding: FooterBinding, listener: FeedAdapter.FeedActionListener) {
        PostViewBinder(language, headerBinding, footerBinding, data!!, listener!!, glideRequests, showDivider, compactMode, 64).bind()
    }

    /**
     * Disables the two fixed bars and the progress bar in every inflated extra row. Calling it
     * again has no further effect.
     */
    fun disableOptions() {
        binding?.firstOptionBar?.isEnabled = false
        binding?.secondOptionBar?.isEnabled = false
        for (index in 0 until binding?.optionsLayout?.childCount!!) {
            val optionView = binding?.optionsLayout?.getChildAt(index)
            val optionBinding = PollOptionBinding.bind(optionView!!)
            optionBinding.progressBar.isEnabled = false
        }
    }

    /**
     * Percentages are based on the sum of replyCount over all options, not on totalVotes. For
     * example, counts 3 and 1 give 75% and 25%, while counts 1, 1, 1 give 33% each, so the rounded
     * values need not add up to 100. When the sum is 0 no percentages are shown, but the options
     * are still disabled.
     */
    fun showResults(data: FeedListData?) {
        var calculateOptions = data!!.surveyId?.options!!
        var sum = 0
        for (option in calculateOptions) {
            sum += option.replyCount!!
        }

        if (sum > 0) {
            binding?.tvVotes?.visibility = View.VISIBLE
            binding?.tvDot?.visibility = View.VISIBLE

            binding?.firstOptionBar?.progress = (data.surveyId?.options!![0].replyCount!!.toFloat()/sum * 100).roundToInt()
            binding?.tvFirstOptionPercentage?.text = (data.surveyId?.options!![0].replyCount!!.toFloat()/sum * 100).roundToInt().toString() + "%"
            binding?.tvFirstOptionPercentage?.visibility = View.VISIBLE

            binding?.secondOptionBar?.progress = (data.surveyId?.options!![1].replyCount!!.toFloat()/sum * 100).roundToInt()
            binding?.tvSecondOptionPercentage?.text = (data.surveyId?.options!![1].replyCount!!.toFloat()/sum * 100).roundToInt().toString() + "%"
            binding?.tvSecondOptionPercentage?.visibility = View.VISIBLE

            for (index in 0 until binding?.optionsLayout?.childCount!!) {
                val optionView = binding?.optionsLayout?.getChildAt(index)
                val optionBinding = PollOptionBinding.bind(optionView!!)
                optionBinding.progressBar.progress = (data.surveyId?.options!![index+2].replyCount!!.toFloat()/sum * 100).roundToInt()
                optionBinding.tvOptionPercentage.text = (data.surveyId?.options!![index+2].replyCount!!.toFloat()/sum * 100).roundToInt().toString() + "%"
                optionBinding.tvOptionPercentage.visibility = View.VISIBLE
            }
        }
        disableOptions()
    }

    /**
     * Receives the tapped hashtag text and passes the first matching entry in data.hashtags to the
     * holder's listener. If nothing matches or data is null, nothing happens.
     */
    class HashtagClickListener(
        val data: FeedListData?,
        private val holder: PollViewHolder
    ) : Lambda<Unit>(2), Function2<TextView, String, Unit> {
        override fun invoke(view: TextView, hashtag: String) {
            data?.hashtags?.find { it.hashtag == hashtag }?.let {
                holder.listener?.onHashtagSelected(it)
            }
        }
    }
}
