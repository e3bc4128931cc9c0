/*
 * Builds RecyclerView rows for team news posts that show either an image or a video container,
 * plus a title, a description, a relative post time and an optional more icon. onCreateViewHolder
 * checks that every required child of the inflated layout exists and wraps them in a
 * VideoItemBinding inside a NewsViewHolder, whose click handlers look up entries in newsList by
 * adapter position. onBindViewHolder fills the binding and stores a MediaItem on the holder for
 * later playback. It also decides whether the more icon appears, using the user ids and admin flag
 * given to the constructor. setPostTime turns the parsed creation time into a label, formatting
 * the count differently when language is "es".
 */
package app.team.adapters

import android.view.ViewGroup
import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.VideoItemBinding
import app.belsavo.session.NavConstants
import app.media.BaseListAdapter
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView
import com.app.clivi.data.models.response.teams.NewsListData
import com.google.android.exoplayer2.MediaItem
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import extensions.inflate
import app.image.loadImage
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * currentUserId, ownerId and isAdmin are fixed for the adapter's life and only decide the
 * visibility of ivNewsMore. newsList is the same object handed to BaseListAdapter.
 */
class NewsListAdapter(
    private val currentUserId: String?,
    private val ownerId: String?,
    private val isAdmin: Boolean?,
    @JvmField val listener: NewsListener,
    private val language: String,
    @JvmField
    val newsList: ArrayList<NewsListData?> = arrayListOf(),
) : BaseListAdapter<NewsListData>(newsList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.list_item_news_image)
        // Tracks the view that is looked up, for the error message
        var missingId = R.id.barrrierNewsItem
        // The barrier only has to exist; it is not passed into VideoItemBinding.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrrierNewsItem) != null) {
            missingId = R.id.flVideoContainer
            val flVideoContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flVideoContainer)
            if (flVideoContainer != null) {
                missingId = R.id.ivNews
                val ivNews = ViewBindings.findChildViewById<RoundedImageView>(view, R.id.ivNews)
                if (ivNews != null) {
                    missingId = R.id.ivNewsMore
                    val ivNewsMore = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivNewsMore)
                    if (ivNewsMore != null) {
                        missingId = R.id.ivPlayVideo
                        val ivPlayVideo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPlayVideo)
                        if (ivPlayVideo != null) {
                            missingId = R.id.ivVideoThumbnail
                            val ivVideoThumbnail =
                                ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivVideoThumbnail)
                            if (ivVideoThumbnail != null) {
                                missingId = R.id.pbNews
                                val pbNews = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbNews)
                                if (pbNews != null) {
                                    missingId = R.id.tvNewsDate
                                    val tvNewsDate =
                                        ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvNewsDate)
                                    if (tvNewsDate != null) {
                                        missingId = R.id.tvNewsDesc
                                        val tvNewsDesc =
                                            ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvNewsDesc)
                                        if (tvNewsDesc != null) {
                                            missingId = R.id.tvNewsTitle
                                            val tvNewsTitle =
                                                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvNewsTitle)
                                            if (tvNewsTitle != null) {
                                                val layout = view as ConstraintLayout
                                                return NewsViewHolder(
                                                    VideoItemBinding(
                                                        layout, flVideoContainer, ivNews, ivNewsMore, ivPlayVideo,
                                                        ivVideoThumbnail, pbNews, tvNewsDate, tvNewsDesc, tvNewsTitle
                                                    ),
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId holding that first missing
        // child's id, because each id is set just before its lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class NewsViewHolder(val binding: VideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every bind from the entry's media path, or null when media is null. The play
         * callback receives the whole holder and can read it from there.
         */
        var player: MediaItem? = null

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while an item is being removed, so a tap at
                // that moment is ignored.
                newsList.getOrNull(adapterPosition)?.let { listener.onNewsClicked(it) }
            }

            binding.ivPlayVideo.setOnClickListener {
                // There is no position check here; the listener gets the holder rather than a data
                // entry.
                listener.onPlayVideoClicked(this)
            }

            binding.ivNewsMore.setOnClickListener {
                // Passes the tapped icon view along with the entry. Null entries and removed
                // positions produce no callback.
                newsList.getOrNull(adapterPosition)?.let { news -> listener.onNewsMoreClicked(news, it) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> {
                val data = newsList[position]

                // A null entry binds nothing, leaving the holder's views as last bound.
                data?.also { newsData ->
                    holder.binding.apply {
                        // Exactly one media view shows for "image" or "video". Any other
                        // mediaType, including null, hides both, while the image loads below still
                        // run.
                        ivNews.isVisible = newsList[position]?.mediaType == "image"
                        flVideoContainer.isVisible = newsList[position]?.mediaType == "video"

                        tvNewsTitle.text = newsData.title
                        tvNewsDesc.text = newsData.description

                        val calender = Calendar.getInstance()
                        val dateString = newsData.createdAt!!
                        // Because Z is a quoted literal, the zone must be set explicitly; with UTC
                        // set, the parsed millis are the instant the text describes rather than a
                        // device-zone reading.
                        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        calender.timeInMillis = format.parse(dateString)!!.time


                        tvNewsDate.text = root.context.setPostTime(
                            language, calender
                        )

                        // Both views load the same NavConstants.lastMessage plus media address, so
                        // the thumbnail and the image match whichever one is visible.
                        ivNews.loadImage("${NavConstants.lastMessage}${newsData.media}")

                        ivVideoThumbnail.loadImage("${NavConstants.lastMessage}${newsData.media}")


                        holder.player = newsData.media?.let { media ->
                            MediaItem.fromUri("${NavConstants.lastMessage}${media}")
                        }

                        // The icon shows for the owner, including when both ids are null, since
                        // null == null is true in Kotlin. It also shows for an admin on their own
                        // post. isAdmin is only read when the owner test fails and the post's
                        // userId matches.
                        ivNewsMore.isVisible =
                            currentUserId == ownerId || (currentUserId == newsData.userId && isAdmin!!)

                    }
                }
            }
        }
    }

    // Builds a relative "time ago" label for the post time
    private fun Context?.setPostTime(language: String, calendar: Calendar): String {
        // A null receiver falls back to Application.instance for resource lookups.
        val context = this ?: Application.instance!!
        var timeInMillis = calendar.timeInMillis
        // Values below this are taken as seconds
        if (timeInMillis < 1000000000000L) {
            // For example, 500 becomes 500,000 milliseconds.
            timeInMillis *= 1000
        }
        val now = Calendar.getInstance(Locale("es_ES")).timeInMillis
        // Future times and non-positive values both show the just-now label, so diff below is
        // never negative.
        if (timeInMillis > now || timeInMillis <= 0L) {
            return context.getString(R.string.lbl_just_now)
        }
        val diff = now - timeInMillis
        val unit = TimeUnit.MILLISECONDS

        // For "es" the count is passed as a format argument to the resource. For other languages
        // the number is placed before the plain resource text with a space. The singular resource
        // is chosen only for exactly 1, so 0 seconds uses the plural.
        fun label(count: Number, isOne: Boolean, singularRes: Int, pluralRes: Int): String {
            val resId = if (isOne) singularRes else pluralRes
            return if (language == "es") context.getString(resId, count)
            else "$count ${context.getString(resId)}"
        }

        // Branches are tried in order on whole, truncated units. For example, 90 seconds gives 1
        // minute, 10 days gives 1 week, 29 days gives 4 weeks, and 30 or 31 days give 1 month.
        // From 32 days on, an absolute date in "dd MMM, yyyy" form is shown instead.
        return when {
            unit.toSeconds(diff) < 60L -> {
                val seconds = unit.toSeconds(diff).toInt()
                label(seconds, seconds == 1, R.string.lbl_second_ago, R.string.lbl_seconds_ago)
            }
            unit.toMinutes(diff) < 60L -> {
                val minutes = unit.toMinutes(diff).toInt()
                label(minutes, minutes == 1, R.string.lbl_minute_ago, R.string.lbl_minutes_ago)
            }
            unit.toHours(diff) < 24L -> {
                val hours = unit.toHours(diff).toInt()
                label(hours, hours == 1, R.string.lbl_hour_ago, R.string.lbl_hours_ago)
            }
            unit.toDays(diff) < 7L -> {
                val days = unit.toDays(diff).toInt()
                label(days, days == 1, R.string.lbl_day_ago, R.string.lbl_days_ago)
            }
            unit.toDays(diff) in 7L until 30L -> {
                val weeks = unit.toDays(diff) / 7
                label(weeks, weeks.toInt() == 1, R.string.lbl_week_ago, R.string.lbl_weeks_ago)
            }
            unit.toDays(diff) in 30L until 32L -> {
                val months = unit.toDays(diff) / 30
                label(months, months.toInt() == 1, R.string.lbl_month_ago, R.string.lbl_months_ago)
            }
            unit.toDays(diff) > 31L -> {
                val date = Date()
                date.time = timeInMillis
                DateFormat.format("dd MMM, yyyy", date).toString()
            }
            else -> context.getString(R.string.lbl_just_now)
        }
    }

    /**
     * Receives the three taps wired in NewsViewHolder: on the row, the play icon and the more
     * icon.
     */
    interface NewsListener {
        fun onNewsClicked(newsData: NewsListData)
        fun onPlayVideoClicked(holder: NewsViewHolder)
        fun onNewsMoreClicked(data: NewsListData, view: View)
    }

}
