/*
 * Fills a post's header and footer bindings from one FeedListData and sends their taps to a
 * FeedActionListener. The main constructor takes showHeader and showFooter directly. The two
 * secondary ones always turn the header on and turn the footer on when showComments or showShare
 * is true. Nothing is drawn until bind runs. In the header it sets the name, the menu icon, a
 * relative post time, the avatar and the tap handlers. In the footer it sets the counts, the liked
 * and shared colours and icons, and the tap handlers.
 */
package app.feed2

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import adapters.FeedAdapter
import app.binding.FooterBinding
import app.binding.HeaderBinding
import app.belsavo.session.NavConstants
import com.app.clivi.R
import com.app.clivi.data.models.response.home.FeedListData
import glide.GlideRequests
import images.ImageLoader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * mediaPath is put in front of the author's own photo path, and its default is read from
 * NavConstants.lastMessage when the binder is built.
 */
class PostViewBinder(
    val language: String,
    val headerBinding: HeaderBinding,
    val footerBinding: FooterBinding,
    val post: FeedListData,
    val listener: FeedAdapter.FeedActionListener,
    glideRequests: GlideRequests,
    val mediaPath: String = NavConstants.lastMessage,
    val showHeader: Boolean = true,
    val showFooter: Boolean = true
) {
    /**
     * The holders' form: the post's header always shows; its footer (likes, comments, share)
     * shows unless both the comments and the share are left out.
     */
    constructor(
        lang: String,
        header: HeaderBinding,
        footer: FooterBinding,
        data: FeedListData,
        listener: FeedAdapter.FeedActionListener,
        glideRequests: GlideRequests,
        showComments: Boolean,
        showShare: Boolean
    ) : this(lang, header, footer, data, listener, glideRequests, NavConstants.lastMessage, true, showComments || showShare)

    /** The same, as the poll holder calls it with a trailing mask that changes nothing. */
    constructor(
        lang: String,
        header: HeaderBinding,
        footer: FooterBinding,
        data: FeedListData,
        listener: FeedAdapter.FeedActionListener,
        glideRequests: GlideRequests,
        showComments: Boolean,
        showShare: Boolean,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ) : this(lang, header, footer, data, listener, glideRequests, showComments, showShare)

    fun bind() {
        // The context comes from the footer's like text even when the footer is hidden, so that
        // view must be there in every layout that uses this binder.
        val context: Context = footerBinding.likeText.context!!
        if (showHeader) {
            headerBinding.userNameText.text = post.userId?.name
            // The menu icon is hidden only when all of these hold: the post is a highlight,
            // pendingMessage differs from teamOwnerId, pendingMessage equals the author's id, and
            // the post lacks privilege. Every other case shows it.
            headerBinding.moreImage.visibility =
                if (post.isHighlight && NavConstants.pendingMessage != post.teamOwnerId) {
                    if (NavConstants.pendingMessage == post.userId?._id && !post.hasPrivilege) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.VISIBLE
                }

            var result = ""
            // calendar holding the post's creation time
            val c = Calendar.getInstance(Locale("es", "ES"))
            // The pattern expects milliseconds and a literal Z, read as UTC. Text that does not
            // match, including "null" from a missing createdAt, makes parse throw before the !! is
            // reached.
            val inputSDF: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            inputSDF.timeZone = TimeZone.getTimeZone("UTC")
            val dat: Date? = inputSDF.parse(post.createdAt.toString())
            val par = dat!!
            c.timeInMillis = par.time
            var timestamp: Long = c.timeInMillis
            val postTime = if (timestamp < 1000000000000L) {
                // if timestamp given in seconds, convert to millis
                timestamp * 1000
            } else timestamp
            val currentCal = Calendar.getInstance(Locale("es_ES"))
            val now: Long = currentCal.getTimeInMillis()
            // Only past, positive times get a relative label. A time later than the device clock,
            // or a non-positive one, shows the just-now string.
            if (postTime <= now && postTime > 0) {
                val diff:Long = now - postTime
                // Each bucket uses the singular string when its count is exactly 1. For "es" the
                // count is passed as a format argument; any other language puts the number, a
                // space and the resource text together. For example, a diff of 90 000 ms is 90 s,
                // which is not under 60, so it counts as 1 minute and uses lbl_minute_ago.
                if (TimeUnit.MILLISECONDS.toSeconds(diff) < 60) {
                    val nosecond = TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
                    if (nosecond == 1) {
                        result = if (language == "es") context.getString(
                            R.string.lbl_second_ago,
                            TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
                        ) else "${TimeUnit.MILLISECONDS.toSeconds(diff).toInt()} ${context.getString(R.string.lbl_second_ago)}"
                    } else {
                        result = if (language == "es") context.getString(
                            R.string.lbl_seconds_ago,
                            TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
                        ) else "${TimeUnit.MILLISECONDS.toSeconds(diff).toInt()} ${context.getString(R.string.lbl_seconds_ago)}"
                    }
                } else if (TimeUnit.MILLISECONDS.toMinutes(diff) < 60) {
                    val noMin = TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
                    if (noMin == 1) {
                        result = if (language == "es") context.getString(
                            R.string.lbl_minute_ago,
                            TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
                        ) else "${TimeUnit.MILLISECONDS.toMinutes(diff).toInt()} ${context.getString(R.string.lbl_minute_ago)}"
                    } else {
                        result = if (language == "es") context.getString(
                            R.string.lbl_minutes_ago,
                            TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
                        ) else "${TimeUnit.MILLISECONDS.toMinutes(diff).toInt()} ${context.getString(R.string.lbl_minutes_ago)}"
                    }
                } else if (TimeUnit.MILLISECONDS.toHours(diff) < 24) {
                    // Hours cover 60 minutes up to 23 hours, and whole counts round down: 119
                    // minutes gives 1 hour.
                    val noHour = TimeUnit.MILLISECONDS.toHours(diff).toInt()
                    if (noHour == 1) {
                        result = if (language == "es") context.getString(
                            R.string.lbl_hour_ago,
                            TimeUnit.MILLISECONDS.toHours(diff).toInt()
                        ) else "${TimeUnit.MILLISECONDS.toHours(diff).toInt()} ${context.getString(R.string.lbl_hour_ago)}"
                    } else {
                        result = if (language == "es") context.getString(
                            R.string.lbl_hours_ago,
                            TimeUnit.MILLISECONDS.toHours(diff).toInt()
                        ) else "${TimeUnit.MILLISECONDS.toHours(diff).toInt()} ${context.getString(R.string.lbl_hours_ago)}"
                    }
                } else if (TimeUnit.MILLISECONDS.toDays(diff) < 7) {
                    val noDay = TimeUnit.MILLISECONDS.toDays(diff).toInt()
                    if (noDay == 1) {
                        result = if (language == "es") context.getString(
                            R.string.lbl_day_ago,
                            TimeUnit.MILLISECONDS.toDays(diff).toInt()
                        ) else "${TimeUnit.MILLISECONDS.toDays(diff).toInt()} ${context.getString(R.string.lbl_day_ago)}"
                    } else {
                        result = if (language == "es") context.getString(
                            R.string.lbl_days_ago,
                            TimeUnit.MILLISECONDS.toDays(diff).toInt()
                        ) else "${TimeUnit.MILLISECONDS.toDays(diff).toInt()} ${context.getString(R.string.lbl_days_ago)}"
                    }
                } else if (TimeUnit.MILLISECONDS.toDays(diff) in 7..29) {
                    // From 7 to 29 days, whole weeks round down: 13 days gives 1 week, 20 days
                    // gives 2 and 29 days gives 4.
                    val noWeek = TimeUnit.MILLISECONDS.toDays(diff) / 7
                    if (noWeek.toInt() == 1) {
                        result = if (language == "es") context.getString(R.string.lbl_week_ago, noWeek) else
                            "$noWeek ${context.getString(R.string.lbl_week_ago)}"
                    } else {
                        result = if (language == "es") context.getString(R.string.lbl_weeks_ago, noWeek) else
                            "$noWeek ${context.getString(R.string.lbl_weeks_ago)}"
                    }
                } else if (TimeUnit.MILLISECONDS.toDays(diff) in 30..31) {
                    // Only 30 and 31 days reach this branch, so the division always gives 1 and
                    // the singular month string is chosen.
                    val noMonth = TimeUnit.MILLISECONDS.toDays(diff) / 30
                    if (noMonth.toInt() == 1) {
                        result = if (language == "es") context.getString(R.string.lbl_month_ago, noMonth) else
                            "$noMonth ${context.getString(R.string.lbl_month_ago)}"
                    } else {
                        result = if (language == "es") context.getString(R.string.lbl_months_ago, noMonth) else
                            "$noMonth ${context.getString(R.string.lbl_months_ago)}"
                    }
                } else if (TimeUnit.MILLISECONDS.toDays(diff) > 31) {
                    // Beyond 31 days, the label is the absolute date, with day, short month name
                    // and year.
                    val date = java.util.Date()
                    date.time = postTime
                    val df = "dd MMM, yyyy"
                    result = android.text.format.DateFormat.format(df, date).toString()
                } else {
                    result = context.getString(R.string.lbl_just_now)
                }
                headerBinding.dateText.text = result
            }else {
                result = context.getString(R.string.lbl_just_now)
                headerBinding.dateText.text = result
            }
            var image = ""
            val profilePic: String?
            if (!post.userId?.photo.isNullOrBlank()) {
                profilePic = mediaPath + post.userId?.photo
            } else {
                if (!post.userId?.socialPic.isNullOrBlank()) {
                    profilePic = post.userId?.socialPic
                } else {
                    profilePic = ""
                }
            }
            // Initials take the first letter of each space-separated word: "Ana María López" gives
            // "AML". Repeated spaces add nothing, and an empty name gives "".
            val listFirstName: List<String> = post.userId?.name.orEmpty().split(" ")
            for (s: String in listFirstName) {
                image = image.plus(s.take(1))
            }
            val headerTextView = headerBinding.userImage as AppCompatImageView?
            headerTextView?.let {
                // The loader gets both the picture path, which may be empty, and the initials.
                ImageLoader.loadImageWithInitials(it, profilePic, image)
            }
            headerBinding.moreImage.setOnClickListener {
                listener.onFeedViewAction(it, post)
            }

            headerBinding.userImage.setOnClickListener {
                // Both author taps report the user id, and the !! throws at tap time if the post
                // has no author or id.
                listener.onLinkAction(post.userId?._id!!)
            }

            headerBinding.userNameText.setOnClickListener {
                listener.onLinkAction(post.userId?._id!!)
            }
        }

        else {
            headerBinding.root.visibility = View.GONE
        }


        if (showFooter) {
            footerBinding.root.visibility = View.VISIBLE
            // A zero count leaves the label blank instead of showing 0, and the same holds for
            // likes and shares below.
            if (post.commentCount > 0) {
                footerBinding.commentsText.text = post.commentCount.toString()
            }
            else {
                footerBinding.commentsText.text = ""
            }
            // shareCount is nullable, and the !! requires every post to carry a value when the
            // footer is shown.
            if (post.shareCount!! > 0) {
                footerBinding.repostText.text = post.shareCount.toString()
            }
            else {
                footerBinding.repostText.text = ""
            }
            if (post.likeCount > 0) {
                footerBinding.likeText.text = post.likeCount.toString()
            }
            else {
                footerBinding.likeText.text = ""
            }


            // Liked and shared posts get pink text and the selected icon. Otherwise the text is
            // white with the plain icon, so recycled rows never keep the previous post's state.
            if (post.isLiked) {
                footerBinding.likeText.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
                footerBinding.likeText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.ic_like_selected),
                    null,
                    null,
                    null
                )
            } else {
                footerBinding.likeText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                footerBinding.likeText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.ic_like),
                    null,
                    null,
                    null
                )
            }
            if (post.isShared) {
                footerBinding.repostText.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
                footerBinding.repostText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.ic_repost_selected),
                    null,
                    null,
                    null
                )
            } else {
                footerBinding.repostText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                footerBinding.repostText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.ic_repost),
                    null,
                    null,
                    null
                )
            }
            footerBinding.likeText.setOnClickListener {
                // The listener gets the like state as it was bound, and the footer only changes
                // when bind runs again with new data.
                listener.onLiked(post.isLiked, post.feedId)
            }
            footerBinding.repostText.setOnClickListener {
                listener.onShareClicked(post)
            }
        }
        else {
            footerBinding.root.visibility = View.GONE
            // Hiding the footer also hides the header's menu icon. This runs after the header
            // branch, so it overrides the visibility set there.
            headerBinding.moreImage.visibility = View.GONE
        }
    }
}
