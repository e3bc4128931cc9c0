/*
 * Renders a feed row that wraps another feed item (instantDetail) inside an outer header and
 * footer. bind first empties the inner container and, based on instantDetail.type, inflates a
 * layout and hands it to a matching nested holder built from the same listener, activity and
 * language. It then fills the outer header from the wrapping item: name, a relative age computed
 * from createdAt, avatar, and a menu button whose visibility depends on
 * NavConstants.pendingMessage. The footer shows the inner item's comment, share and like counts
 * and its liked/shared state. Click listeners are attached again on every bind so they carry this
 * holder and the current item.
 */
package app.feed2

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PollItemBinding
import app.binding.AudioItemBinding
import app.binding.LinkItemBinding
import app.binding.RatingsItemBinding
import app.binding.ReshareItemBinding
import app.binding.ThreadPostItemBinding
import app.binding.VideoMessageBinding
import com.app.clivi.R
import com.app.clivi.data.models.response.home.FeedListData
import app.belsavo.session.NavConstants
import app.dialog.ActionClickListener2
import app.feed.FeedClickListener
import app.chat.addmembers.ItemClickListener
import adapters.FeedAdapter
import glide.GlideRequests
import util.AvatarUrls
import images.ImageLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The constructor values are passed down to the nested holder built for the inner content, and
 * showHeader decides whether the header is filled or hidden.
 */
class FeedItemHolder(
    val glideRequests: GlideRequests,
    val listener: FeedAdapter.FeedActionListener?,
    val root: View,
    val userKey: String?,
    val activity: Activity,
    val language: String,
    val showHeader: Boolean
) : RecyclerView.ViewHolder(root) {
    /**
     * One binding over the row root supplies the inner container (contentView), header, footer,
     * the outer layout and the image view that bind wires up.
     */
    var bindings: ReshareItemBinding? = ReshareItemBinding.bind(root)

    fun bind(data: FeedListData?) {
        val contentView = bindings?.contentView
        // The container is cleared on every bind, so inner content is always inflated and bound
        // for the current item's type.
        contentView?.removeAllViews()
        // Because the container was just emptied, this is true whenever contentView exists, and
        // false only when the binding has no container.
        var noViewExists = if (contentView != null && contentView.childCount == 0) {
            true
        }else{false}

        if (noViewExists) {
            // An unknown or null type matches no branch, so the container stays empty while the
            // header and footer are still filled. Each branch inflates without a parent
            // (attachToRoot false), binds a fresh nested holder and adds its view afterwards. The
            // nested holder is not kept in a field.
            when (data?.instantDetail?.type) {
                "thread" -> {
                    val itemView = activity.layoutInflater.inflate(R.layout.list_item_home_repost, null, false)
                    val bind = ThreadPostItemBinding.bind(itemView)
                    // Thread and poll items add bind.root to the container, while audio, text,
                    // image/video and ratings items add their swipeLayout instead.
                    PostViewHolder(
                        glideRequests,
                        listener,
                        bind.root,
                        userKey,
                        activity,
                        language
                    ).bind(data?.instantDetail)
                    bindings?.contentView?.addView(bind.root)
                }

                "audio" -> {
                    val itemView = activity.layoutInflater.inflate(R.layout.list_item_home_audio, null, false)
                    val bind = AudioItemBinding.bind(itemView)
                    AudioViewHolder(
                        glideRequests,
                        listener,
                        bind.swipeLayout,
                        userKey,
                        activity,
                        language
                    ).bind(data?.instantDetail)
                    bindings?.contentView?.addView(bind.swipeLayout)
                }

                "text" -> {
                    val itemView = activity.layoutInflater.inflate(R.layout.list_item_home_link, null, false)
                    val bind = LinkItemBinding.bind(itemView)
                    LinkViewHolder(
                        glideRequests,
                        listener,
                        bind.swipeLayout,
                        activity,
                        language
                    ).bind(data?.instantDetail)
                    bindings?.contentView?.addView(bind.swipeLayout)
                }

                "image", "video" -> {
                    val itemView = activity.layoutInflater.inflate(R.layout.list_item_home_image_video, null, false)
                    val bind = VideoMessageBinding.bind(itemView)
                    // Only this holder receives userKey.orEmpty(), so a null key arrives as an
                    // empty string. The text, poll and ratings holders receive no userKey at all.
                    FeedViewHolder(
                        glideRequests,
                        listener,
                        bind.swipeLayout,
                        userKey.orEmpty(),
                        activity,
                        language
                    ).bind(data?.instantDetail)
                    bindings?.contentView?.addView(bind.swipeLayout)
                }

                "options", "poll" -> {
                    val itemView = activity.layoutInflater.inflate(R.layout.list_item_home_pole, null, false)
                    val bind = PollItemBinding.bind(itemView)
                    PollViewHolder(
                        glideRequests,
                        listener,
                        bind.root,
                        activity,
                        language
                    ).bind(data?.instantDetail)
                    bindings?.contentView?.addView(bind.root)
                }

                "ratings" -> {
                    val itemView = activity.layoutInflater.inflate(R.layout.list_item_home_number_ratings, null, false)
                    val bind = RatingsItemBinding.bind(itemView)
                    SurveyViewHolder(
                        glideRequests,
                        listener,
                        bind.swipeLayout,
                        activity,
                        language
                    ).bind(data?.instantDetail)
                    bindings?.contentView?.addView(bind.swipeLayout)
                }
            }
        }

        // Both views are required: if bindings or either view is null, !! throws a
        // NullPointerException here, before any header or footer work.
        val headerBinding = bindings?.header!!
        val footerBinding = bindings?.footer!!

        if (showHeader) {
            headerBinding.userNameText?.setText(data?.userId?.name)
            val calendar = Calendar.getInstance()
            // Expects createdAt as UTC text with milliseconds and a literal Z. A value that does
            // not match, including a null createdAt that toString turns into "null", makes parse
            // throw ParseException.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            val date = format.parse(data?.createdAt.toString())

            calendar.timeInMillis = date.time

            ////////////datetime support////////////////
            val dateTextView = headerBinding.dateText
            if (dateTextView != null) {
                var createdAtTime = calendar.timeInMillis
                // Values under 1,000,000,000,000 are treated as seconds and scaled to
                // milliseconds, so 1,500,000,000 becomes 1,500,000,000,000.
                if (createdAtTime < 1_000_000_000_000L) {
                    createdAtTime *= 1000
                }

                val currentCal = Calendar.getInstance(Locale("es_ES"))
                val currentTime = currentCal.timeInMillis

                // Only a positive creation time that is not later than now gets a relative label.
                // A future or non-positive time falls to the outer else and shows the just-now
                // string.
                val timeText = when {
                    createdAtTime <= currentTime && createdAtTime > 0L -> {
                        val diff = currentTime - createdAtTime

                        when {
                            // The checks run from smallest unit upward, and the first one that
                            // fits wins. For a 90,000 ms difference: 90 seconds fails the seconds
                            // check, 1 minute passes the minutes check, and the singular minute
                            // string is used.
                            TimeUnit.MILLISECONDS.toSeconds(diff) < 60 -> {
                                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
                                if (seconds == 1) {
                                    // For "es" the count is passed as a format argument to the
                                    // resource string. For any other language the number and a
                                    // space are put in front of the resource text, for example "5
                                    // " plus lbl_minutes_ago.
                                    if (language == "es") activity.getString(
                                        R.string.lbl_second_ago,
                                        seconds
                                    ) else seconds.toString() + " " + activity.getString(R.string.lbl_second_ago)
                                } else {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_seconds_ago,
                                        seconds
                                    ) else seconds.toString() + " " + activity.getString(R.string.lbl_seconds_ago)
                                }
                            }
                            TimeUnit.MILLISECONDS.toMinutes(diff) < 60 -> {
                                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
                                if (minutes == 1) {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_minute_ago,
                                        minutes
                                    ) else minutes.toString() + " " + activity.getString(R.string.lbl_minute_ago)
                                } else {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_minutes_ago,
                                        minutes
                                    ) else minutes.toString() + " " + activity.getString(R.string.lbl_minutes_ago)
                                }
                            }
                            TimeUnit.MILLISECONDS.toHours(diff) < 24 -> {
                                val hours = TimeUnit.MILLISECONDS.toHours(diff).toInt()
                                if (hours == 1) {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_hour_ago,
                                        hours
                                    ) else hours.toString() + " " + activity.getString(R.string.lbl_hour_ago)
                                } else {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_hours_ago,
                                        hours
                                    ) else hours.toString() + " " + activity.getString(R.string.lbl_hours_ago)
                                }
                            }
                            TimeUnit.MILLISECONDS.toDays(diff) < 7 -> {
                                val days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
                                if (days == 1) {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_day_ago,
                                        days
                                    ) else days.toString() + " " + activity.getString(R.string.lbl_day_ago)
                                } else {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_days_ago,
                                        days
                                    ) else days.toString() + " " + activity.getString(R.string.lbl_days_ago)
                                }
                            }
                            TimeUnit.MILLISECONDS.toDays(diff) in 7..29 -> {
                                // Integer division rounds down, so 13 days gives 1 week (singular)
                                // and 29 days gives 4 weeks.
                                val weeks = TimeUnit.MILLISECONDS.toDays(diff) / 7
                                if (weeks.toInt() == 1) {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_week_ago,
                                        weeks
                                    ) else weeks.toString() + " " + activity.getString(R.string.lbl_week_ago)
                                } else {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_weeks_ago,
                                        weeks
                                    ) else weeks.toString() + " " + activity.getString(R.string.lbl_weeks_ago)
                                }
                            }
                            TimeUnit.MILLISECONDS.toDays(diff) in 30..31 -> {
                                // Only 30 or 31 days reach this branch, and dividing by 30 always
                                // gives 1 here, so the singular month string is picked.
                                val months = TimeUnit.MILLISECONDS.toDays(diff) / 30
                                if (months.toInt() == 1) {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_month_ago,
                                        months
                                    ) else months.toString() + " " + activity.getString(R.string.lbl_month_ago)
                                } else {
                                    if (language == "es") activity.getString(
                                        R.string.lbl_months_ago,
                                        months
                                    ) else months.toString() + " " + activity.getString(R.string.lbl_months_ago)
                                }
                            }

                            TimeUnit.MILLISECONDS.toDays(diff) > 31 -> {
                                // Beyond 31 days the label switches from relative text to an
                                // absolute "dd MMM, yyyy" date built from the possibly rescaled
                                // createdAtTime.
                                val date = Date().apply {
                                    setTime(createdAtTime)
                                }
                                val finalDate =
                                    android.text.format.DateFormat.format("dd MMM, yyyy", date)
                                        .toString()
                                finalDate
                            }
                            else -> {
                                activity.getString(R.string.lbl_just_now)
                            }
                        }
                    }
                    else -> {
                        activity.getString(R.string.lbl_just_now)
                    }
                }
                dateTextView.text = timeText
            }

            if (data != null) {
                // On highlighted posts the menu is hidden when the stored id is the author's,
                // unless the author has privilege or the id is the team owner's
                headerBinding.moreImage.visibility =
                    if (!data.isHighlight || (NavConstants.pendingMessage == data.userId?._id && data.hasPrivilege) ||
                        NavConstants.pendingMessage == data.teamOwnerId ||
                        NavConstants.pendingMessage != data.userId?._id
                    ) View.VISIBLE else View.GONE
            }

            // Avatar source order: the stored photo turned into a full URL through AvatarUrls with
            // userKey, then socialPic, and an empty string when both are blank.
            val userImage = if (!data?.userId?.photo.isNullOrBlank()) {
                AvatarUrls.buildImageUrl(userKey, data?.userId?.photo)
            } else {
                if (!data?.userId?.socialPic.isNullOrBlank())
                    data?.userId?.socialPic
                else ""
            }

            headerBinding.userImage?.let { ImageLoader.loadImage(it, userImage) }

        } else {
            // With showHeader false the whole header is hidden, and its name, date, avatar and
            // menu are left untouched.
            headerBinding.root.visibility = View.GONE
        }
        val comments = data?.instantDetail?.commentCount;
        // Counts of zero clear the text. A null count throws here.
        if (comments!! > 0) {
            footerBinding.commentsText?.setText(data?.instantDetail?.commentCount.toString())
        } else {
            footerBinding.commentsText?.setText("")
        }
        val commentsShare = data?.instantDetail?.shareCount;
        // Same rule as the comments count: a positive count is shown, zero clears the text, and a
        // null count throws.
        if (commentsShare!! > 0) {
            footerBinding.repostText?.setText(data?.instantDetail?.shareCount.toString())
        } else {
            footerBinding.repostText?.setText("")
        }
        val like = data?.instantDetail?.likeCount;
        if (like!! > 0) {
            footerBinding.likeText?.setText(data?.instantDetail?.likeCount.toString())
        } else {
            footerBinding.likeText?.setText("")
        }

        // Both branches set the text color and the start drawable, so a recycled row never keeps
        // the previous item's liked look. Pink with the selected icon means liked, white with the
        // plain icon means not liked. A null isLiked throws.
        if (data?.instantDetail?.isLiked!!) {
            footerBinding.likeText?.setTextColor(ContextCompat.getColor(activity, R.color.colorPink))
            footerBinding.likeText?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_like_selected
                ), null, null, null
            )
        } else {
            footerBinding.likeText?.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
            footerBinding.likeText?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_like
                ), null, null, null
            )
        }

        // data is known to be non-null here after the !! chain above. The repost view follows the
        // same pink/white rule based on isShared, which must also be non-null.
        if (data.instantDetail?.isShared!!) {
            footerBinding.repostText?.setTextColor(ContextCompat.getColor(activity, R.color.colorPink))
            footerBinding.repostText?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_repost_selected
                ), null, null, null
            )
        } else {
            footerBinding.repostText?.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
            footerBinding.repostText?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_repost
                ), null, null, null
            )
        }

        // Listeners are replaced on every bind so each click refers to the item currently shown in
        // this recycled holder. The number arguments are passed through unchanged.
        bindings?.layout?.setOnClickListener(FeedItemClickListener(2, this, data))
        headerBinding.userImage?.setOnClickListener(FeedClickListener(2, this, data))
        headerBinding.userNameText?.setOnClickListener(MessageOptionClickListener(1, this, data))
        bindings?.image?.setOnClickListener(ActionClickListener2(3, this))
        // The like and share listeners also receive footerBinding along with the item and this
        // holder.
        footerBinding.likeText.setOnClickListener(InstantLikeClickListener(data, this, footerBinding))
        footerBinding.repostText.setOnClickListener(InstantShareClickListener( data, this, footerBinding))
        headerBinding.moreImage?.setOnClickListener(ItemClickListener(3, this, data))

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
