/*
 * Binds thread posts into RecyclerView rows: each row shows the author's name and avatar, the post
 * text, a relative age such as minutes or weeks ago, and comment, like and share counts with
 * highlighted like and share icons. The items list held by BaseListAdapter is read in
 * onBindViewHolder and also in the holder's click listeners and bind helpers, which look rows up
 * by adapterPosition rather than by a passed position. Clicks are forwarded to a
 * ThreadActionListener. onBindViewHolder sets the text fields first and then calls bindLikeState
 * and bindShareState to finish each row.
 */
package app.thread.actions

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.PostThreadBinding
import app.belsavo.session.NavConstants
import app.image.loadImage
import app.media.BaseListAdapter
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.response.home.ThreadItem
import com.app.clivi.ui.home.threaddetail.ThreadDetailsFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * language controls how relative-time labels are built, and only the exact value "es" formats the
 * count into the string resource.
 */
class ThreadListAdapter private constructor(
    @JvmField
    val listener: ThreadActionListener,
    val language: String,
    items: ArrayList<ThreadItem?>
) : BaseListAdapter<ThreadItem>(items) {

    companion object {
        /**
         * The only view type value declared here, and onCreateViewHolder inflates
         * list_item_home_text for whatever viewType it receives.
         */
        const val typeText = 0
    }

    /**
     * onLikeClick and onShareClick receive the row's current item, while onCommentClick and
     * onMoreClick are called with no arguments.
     */
    interface ThreadActionListener {
        fun onItemViewClick(view: View, item: ThreadItem)
        fun onLikeClick(item: ThreadItem)
        fun onCommentClick()
        fun onShareClick(item: ThreadItem)
        fun onMoreClick()
    }

    /**
     * The primary constructor is private, so adapters are built here with a
     * ThreadDetailsFragment.ThreadDetailsActions as the listener and an empty item list.
     */
    constructor(
        _listener: ThreadDetailsFragment.ThreadDetailsActions,
        _language: String
    ) : this(
        listener = _listener,
        language = _language,
        items = ArrayList()
    )

    /**
     * Every holder is a ThreadViewHolder over list_item_home_text wrapped by PostThreadBinding.
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThreadViewHolder(
            binding = PostThreadBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_home_text,
                    parent,
                    false
                )
            )
        )
    }

    /**
     * Only ThreadViewHolder instances are bound, and a null entry in items binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ThreadViewHolder) {
            run {
                items[position]?.let { item ->
                    val profile = item?.userId
                    holder.binding.headerLayout.userNameText.text = profile?.name
                    (holder.binding.message as android.widget.TextView).text = item.content
                    val cal = Calendar.getInstance()
                    val sdf = item.createdAt.toString()
                    // The string form of createdAt must match this pattern, which has milliseconds
                    // and a literal Z. The zone is set to UTC because the quoted Z is plain text
                    // and does not set a zone. A string that does not match makes parse throw
                    // ParseException.
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    formatter.timeZone = TimeZone.getTimeZone("UTC")

                    val inputDate = formatter.parse(sdf)!!
                    cal.setTimeInMillis(inputDate.getTime())

                    val context = Application.appContext!!
                    var timeMillis = cal.getTimeInMillis()
                    // Values below this threshold are taken as seconds
                    if (timeMillis < 1000000000000L) {
                        // For example, 1_700_000_000 becomes 1_700_000_000_000. A value parsed
                        // with the pattern above is already in milliseconds, so this only changes
                        // very early timestamps.
                        timeMillis *= 1000
                    }
                    // Only the epoch milliseconds are read, and they do not depend on the
                    // calendar's locale.
                    val nowMillis = Calendar.getInstance(Locale("es_ES")).getTimeInMillis()
                    // A timestamp later than now, such as one from a server clock ahead of the
                    // device, shows the just-now label instead of a negative age. A timestamp that
                    // is zero or negative does the same.
                    holder.binding.headerLayout.dateText.text = if (timeMillis <= nowMillis && timeMillis > 0L) {
                        val diff = nowMillis - timeMillis
                        val unit = TimeUnit.MILLISECONDS
                        // Branches are tried in order and each conversion truncates, so every
                        // branch shows the largest unit below its limit. For example, a diff of
                        // 90_000 ms is 90 seconds and fails the first test. It then gives
                        // toMinutes 1, which selects the singular minute label.
                        when {
                            unit.toSeconds(diff) < 60L -> {
                                val seconds = unit.toSeconds(diff).toInt()
                                if (seconds == 1) {
                                    // For "es" the count is passed as a format argument to the
                                    // string resource. Any other language gets the count, a space
                                    // and the resource text.
                                    if (language == "es") context.getString(R.string.lbl_second_ago, seconds)
                                    else "$seconds ${context.getString(R.string.lbl_second_ago)}"
                                } else {
                                    if (language == "es") context.getString(R.string.lbl_seconds_ago, seconds)
                                    else "$seconds ${context.getString(R.string.lbl_seconds_ago)}"
                                }
                            }
                            unit.toMinutes(diff) < 60L -> {
                                val minutes = unit.toMinutes(diff).toInt()
                                if (minutes == 1) {
                                    if (language == "es") context.getString(R.string.lbl_minute_ago, minutes)
                                    else "$minutes ${context.getString(R.string.lbl_minute_ago)}"
                                } else {
                                    if (language == "es") context.getString(R.string.lbl_minutes_ago, minutes)
                                    else "$minutes ${context.getString(R.string.lbl_minutes_ago)}"
                                }
                            }
                            unit.toHours(diff) < 24L -> {
                                val hours = unit.toHours(diff).toInt()
                                if (hours == 1) {
                                    if (language == "es") context.getString(R.string.lbl_hour_ago, hours)
                                    else "$hours ${context.getString(R.string.lbl_hour_ago)}"
                                } else {
                                    if (language == "es") context.getString(R.string.lbl_hours_ago, hours)
                                    else "$hours ${context.getString(R.string.lbl_hours_ago)}"
                                }
                            }
                            unit.toDays(diff) < 7L -> {
                                val days = unit.toDays(diff).toInt()
                                if (days == 1) {
                                    if (language == "es") context.getString(R.string.lbl_day_ago, days)
                                    else "$days ${context.getString(R.string.lbl_day_ago)}"
                                } else {
                                    if (language == "es") context.getString(R.string.lbl_days_ago, days)
                                    else "$days ${context.getString(R.string.lbl_days_ago)}"
                                }
                            }
                            // Days 7 to 29 become whole weeks by truncating division. For example,
                            // 20 days gives 2 and the plural label, and 29 days gives 4.
                            unit.toDays(diff) in 7L until 30L -> {
                                val weeks = unit.toDays(diff) / 7
                                if (weeks.toInt() == 1) {
                                    if (language == "es") context.getString(R.string.lbl_week_ago, weeks)
                                    else "$weeks ${context.getString(R.string.lbl_week_ago)}"
                                } else {
                                    if (language == "es") context.getString(R.string.lbl_weeks_ago, weeks)
                                    else "$weeks ${context.getString(R.string.lbl_weeks_ago)}"
                                }
                            }
                            // Only a diff of 30 or 31 days lands here, so months is always 1 and
                            // the singular label is chosen.
                            unit.toDays(diff) in 30L until 32L -> {
                                val months = unit.toDays(diff) / 30
                                if (months.toInt() == 1) {
                                    if (language == "es") context.getString(R.string.lbl_month_ago, months)
                                    else "$months ${context.getString(R.string.lbl_month_ago)}"
                                } else {
                                    if (language == "es") context.getString(R.string.lbl_months_ago, months)
                                    else "$months ${context.getString(R.string.lbl_months_ago)}"
                                }
                            }
                            // Anything older than 31 days shows an absolute date instead of an
                            // age, formatted by android.text.format.DateFormat in the default
                            // locale.
                            unit.toDays(diff) > 31L -> {
                                val date = Date()
                                date.time = timeMillis
                                DateFormat.format("dd MMM, yyyy", date).toString()
                            }
                            else -> context.getString(R.string.lbl_just_now)
                        }
                    } else {
                        context.getString(R.string.lbl_just_now)
                    }

                    // A non-blank photo is appended to NavConstants.lastMessage. Otherwise a
                    // non-blank socialPic is used as it stands. If neither exists, an empty string
                    // is passed to loadImage.
                    val userImage = if (!item?.userId?.photo.isNullOrBlank()) {
                        NavConstants.lastMessage + item?.userId?.photo
                    } else if (!item?.userId?.socialPic.isNullOrBlank()) {
                        item?.userId?.socialPic
                    } else {
                        ""
                    }
                    holder.binding.headerLayout.ivUser.loadImage(userImage)

                    // Counts of zero clear the text, so a recycled row never keeps the count
                    // from the item it showed before. A null count throws here.
                    if (item.commentCount!! > 0) {
                        holder.binding.footerLayout.commentsText.setText(item.commentCount.toString())
                    } else {
                        holder.binding.footerLayout.commentsText.setText("")
                    }
                    if (item.shareCount!! > 0) {
                        holder.binding.footerLayout.repostText.setText(item.shareCount.toString())
                    } else {
                        holder.binding.footerLayout.repostText.setText("")
                    }

                    // These helpers read the item again through adapterPosition. bindShareState
                    // also sets repostText's count a second time, along with its colour and icon.
                    holder.bindLikeState()
                    holder.bindShareState()
                    // This runs on every bind because holders are recycled, so in this list the
                    // more button is always hidden and the share icon always shown.
                    holder.binding.headerLayout.ivMore.isGone = true
                    holder.binding.footerLayout.ivShare.isVisible = true
                }
            }
        }
    }

    /**
     * Click listeners are set once per holder and look up the item at click time, so each listener
     * acts on the row's current item after recycling. A click during a layout change, when
     * adapterPosition is NO_POSITION, is ignored.
     */
    inner class ThreadViewHolder constructor (val binding: PostThreadBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Comment and more clicks fire without checking adapterPosition and pass no item to
            // the listener.
            binding.footerLayout.commentsText.setOnClickListener({ listener.onCommentClick() })
            // Like, repost and share-icon clicks pass the item at the current adapterPosition, and
            // the !! throws if that entry is null.
            binding.footerLayout.likeText.setOnClickListener({ if (adapterPosition != RecyclerView.NO_POSITION) listener.onLikeClick(items[adapterPosition]!!) })
            binding.footerLayout.repostText.setOnClickListener({ if (adapterPosition != RecyclerView.NO_POSITION) listener.onShareClick(items[adapterPosition]!!) })
            binding.headerLayout.ivMore.setOnClickListener({ listener.onMoreClick() })
            binding.footerLayout.ivShare.setOnClickListener({ if (adapterPosition != RecyclerView.NO_POSITION) listener.onShareClick(items[adapterPosition]!!) })
        }

        /**
         * A zero likeCount leaves the count blank. isLiked switches the text colour and the left
         * drawable between the pink selected style and the plain white style. A null likeCount or
         * isLiked throws at the !!.
         */
        fun bindLikeState() {
            val context = binding.root.context
            val item = items[adapterPosition]
            binding.footerLayout.apply {
                if (item?.likeCount!! > 0) {
                    likeText.setText(item?.likeCount.toString())
                } else {
                    likeText.setText("")
                }
                if (item?.isLiked!!) {
                    likeText.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
                    likeText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_like_selected), null, null, null
                    )
                } else {
                    likeText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    likeText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_like), null, null, null
                    )
                }
            }
        }

        /**
         * This mirrors bindLikeState for reposts: shareCount sets the text, and isShared chooses
         * between the pink selected repost icon and the plain white one. A null shareCount or
         * isShared throws at the !!.
         */
        fun bindShareState() {
            val context = binding.root.context
            val item = items[adapterPosition]
            binding.footerLayout.apply {
                if (item?.shareCount!! > 0) {
                    repostText.setText(item?.shareCount.toString())
                } else {
                    repostText.setText("")
                }
                if (item?.isShared!!) {
                    repostText.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
                    repostText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_repost_selected), null, null, null
                    )
                } else {
                    repostText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    repostText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_repost), null, null, null
                    )
                }
            }


        }

    }

}
