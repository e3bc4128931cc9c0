/*
 * Turns a feed-detail response into the header and body of FeedDetailsFragment. The handler is
 * used as a one-argument function that receives a BaseResponse. On status 1 it copies the payload
 * into a new FeedListData stored on the fragment and asks for a view-count increase. It then fills
 * the name, time, avatar and button visibility, picks a view holder by contentType and type, and
 * appends that holder's view to the fragment's container. Any other status shows the response
 * message in a snackbar. userTimeFormat and the agoText overloads build the relative-time label.
 * All state lives on the fragment and NavConstants, and mediaPath must be stored before the avatar
 * URL and view holders read it.
 */
package com.app.clivi.ui.home.feeddetail

import android.content.Context
import android.view.View
import app.binding.AudioItemBinding
import app.binding.LinkItemBinding
import app.binding.PollOptionsBinding
import binding.PostItemBinding
import app.binding.RatingsItemBinding
import app.binding.ReshareItemBinding
import app.binding.ThreadPostItemBinding
import app.binding.VideoMessageBinding
import com.app.clivi.R
import com.app.clivi.base.widget.SwipeLayout
import com.app.clivi.data.models.request.general.ViewCountRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedDetailsResponse
import com.app.clivi.data.models.response.home.FeedListData
import app.feed2.AudioViewHolder
import app.feed2.FeedItemHolder
import app.feed2.FeedViewHolder
import app.feed2.FeedViewHolder2 as HomePostViewHolder
import app.feed2.LinkViewHolder
import app.feed2.PollViewHolder
import app.feed2.PostViewHolder
import app.feed2.SurveyViewHolder
import images.ImageLoader
import media.AvatarUrls
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.MessageUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Holds only the fragment, and every call reads and writes that fragment's properties and binding.
 * requireContext and requireActivity throw IllegalStateException when the fragment is not
 * attached, so a call must come while it is attached.
 */
class FeedDetailsResponseHandler(private val fragment: FeedDetailsFragment) :
    Function1<BaseResponse<*>?, Unit> {
    override fun invoke(response: BaseResponse<*>?) {
        // A null response makes response?.status null, which is not 1, so it goes to the snackbar
        // branch.
        if (response?.status == 1) { //  Observing for success result here
            // A null payload is allowed. In that case the fragment's existing feedData is used to
            // fill the header, and the id fields set below keep their current values.
            val feedDetailsResponse = response.data as FeedDetailsResponse?
            var data: FeedListData? =
                fragment.feedData
            // A non-null payload replaces fragment.feedData with a fresh FeedListData copied field
            // by field. hasPrivilege is the one field taken from the fragment instead of the
            // response.
            if (feedDetailsResponse != null) {
                data = FeedListData()
                data.id = feedDetailsResponse.id
                data.gameId = feedDetailsResponse.gameId
                data.userId = feedDetailsResponse.userId
                data.surveyId = feedDetailsResponse.surveyId
                data.content = feedDetailsResponse.content
                data.type = feedDetailsResponse.type
                data.likeCount = feedDetailsResponse.likeCount
                data.commentCount = feedDetailsResponse.commentCount
                data.mediaUrl = feedDetailsResponse.mediaUrl
                data.media = feedDetailsResponse.media
                data.shareCount = feedDetailsResponse.shareCount
                data.viewCount = feedDetailsResponse.viewCount
                data.createdAt = feedDetailsResponse.createdAt
                data.contentType = feedDetailsResponse.contentType
                data.isShared = feedDetailsResponse.isShared
                data.isLiked = feedDetailsResponse.isLiked
                data.title = feedDetailsResponse.title
                data.reaction = feedDetailsResponse.reaction
                data.isHighlight = feedDetailsResponse.isHighlight
                data.teamOwnerId = feedDetailsResponse.teamOwnerId
                data.hasPrivilege = fragment.hasPrivilege
                data.viewCount = feedDetailsResponse.viewCount
                data.isSuper = feedDetailsResponse.isSuper
                data.isPromoted = feedDetailsResponse.isPromoted
                fragment.feedData = data
            }
            // Runs on every success, even with a null payload. It uses fragment.feedId, not the id
            // from the response.
            fragment.getGeneralViewModel().viewCountIncrease(ViewCountRequest("post", fragment.feedId))
            val mediaPath = response.mediaPath
            // When mediaPath is null, fragment.mediaBaseUrl and NavConstants.lastMessage keep
            // their earlier values. Both are read below: lastMessage as the base for the avatar
            // URL, and mediaBaseUrl by several view holders.
            if (mediaPath != null) {
                fragment.mediaBaseUrl = mediaPath
                NavConstants.lastMessage = mediaPath
            }
            if (feedDetailsResponse != null) {
                // These are set only from a real payload. If userId is null, the null _id turns
                // into the text "null", so ownerUserId becomes "null".
                fragment.reactedPostId = feedDetailsResponse.id.toString()
                fragment.ownerUserId = feedDetailsResponse.userId?._id.toString()
            }
            fragment.binding.tvUserName.text = data?.userId?.name
            val calendar = Calendar.getInstance()
            // If data or createdAt is null, toString gives "null". That cannot be parsed, so
            // tvTime keeps its current text.
            val createdAt = data?.createdAt.toString()
            // The pattern reads Z as a literal letter, so the zone comes from the UTC setting on
            // the next line, not from the text.
            val sdf: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = try {
                sdf.parse(createdAt)
            } catch (e: ParseException) {
                null
            }
            // parse() throws on text it cannot read. In that case the time field is left as is.
            if (date != null) {
                // Parsed times are already in milliseconds. userTimeFormat multiplies only values
                // below 1,000,000,000,000.
                calendar.timeInMillis = date.time
                // currentUserName is passed as userTimeFormat's language argument, which agoText
                // compares with "es".
                fragment.binding.tvTime.text = userTimeFormat(
                    fragment.requireContext(),
                    calendar.timeInMillis,
                    fragment.currentUserName
                )
            }
            // The avatar source is chosen in order: photo resolved against
            // NavConstants.lastMessage, then socialPic, then an empty string. A blank value counts
            // the same as null.
            val imgUrl: String?
            if (!data?.userId?.photo.isNullOrBlank()) {
                imgUrl = AvatarUrls.getAvatarUrl(NavConstants.lastMessage, data?.userId?.photo)
            } else if (!data?.userId?.socialPic.isNullOrBlank()) {
                imgUrl = data?.userId?.socialPic
            } else {
                imgUrl = ""
            }
            ImageLoader.load(
                fragment.binding.ivProfileImage,
                imgUrl
            )
            // btnSupport and ivSend use opposite tests on the author's _id against
            // NavConstants.pendingMessage. With data or userId null the left side is null, so
            // btnSupport shows unless pendingMessage is null too.
            fragment.binding.btnSupport.visibility =
                if ((data?.userId?._id) != NavConstants.pendingMessage) View.VISIBLE else View.GONE
            fragment.binding.ivSend.visibility =
                if ((data?.userId?._id) == NavConstants.pendingMessage) View.VISIBLE else View.GONE
            // When data is null nothing below runs: ivMore keeps its state and no body view is
            // added.
            if (data != null) {
                // For a highlighted post ivMore is hidden only when all three hold: the author's
                // _id equals pendingMessage, hasPrivilege is false, and teamOwnerId differs from
                // pendingMessage. For example, an equal author with privilege shows it, and the
                // same author without privilege and with another team owner hides it.
                if (data.isHighlight) {
                    fragment.binding.ivMore.visibility =
                        if ((NavConstants.pendingMessage == data.userId?._id
                                    && data.hasPrivilege) || NavConstants.pendingMessage == data.teamOwnerId || NavConstants.pendingMessage != data.userId?._id
                        ) View.VISIBLE else View.GONE
                } else {
                    fragment.binding.ivMore.visibility = View.VISIBLE
                }
                // This holds the activity, not a FragmentManager, and each holder below receives
                // it in that argument position.
                val fragmentManager = fragment.requireActivity()
                // At most one view is added per call. A contentType or instant type not listed
                // below leaves container unchanged.
                if (data.contentType != null) {
                    when (data.contentType) {
                        "post" -> {
                            // Inflated with a null parent and attachToRoot false, so the view
                            // stays detached until addView puts it in container.
                            val postBinding: PostItemBinding = PostItemBinding.bind(
                                fragment.layoutInflater.inflate(
                                    R.layout.list_item_home_post,
                                    null,
                                    false
                                )
                            )
                            // Only this branch stores its holder in fragment.feedViewHolder.
                            // feedData here is the same object as data, from either the assignment
                            // above or the fallback, so the non-null assertion holds.
                            val postViewHolder = HomePostViewHolder(
                                fragment.glideRequests,
                                fragment,
                                postBinding.root,
                                fragment.mediaBaseUrl,
                                fragmentManager,
                                fragment.currentUserName,
                                false,
                                false
                            )
                            fragment.feedViewHolder = postViewHolder
                            postViewHolder.bind(fragment.feedData!!)
                            fragment.binding.container.addView(postBinding.root)
                        }

                        "reShared" -> {
                            val reShareBinding: ReshareItemBinding = ReshareItemBinding.bind(
                                fragment.layoutInflater.inflate(
                                    R.layout.list_item_home_reshare,
                                    null,
                                    false
                                )
                            )
                            // The binding's swipeLayout is cast to SwipeLayout for both the holder
                            // and addView. A view of another class would make the cast throw.
                            val feedItemHolder = FeedItemHolder(
                                fragment.glideRequests,
                                fragment,
                                reShareBinding.swipeLayout as SwipeLayout,
                                fragment.mediaBaseUrl,
                                fragmentManager,
                                fragment.currentUserName,
                                false
                            )
                            feedItemHolder.bind(data)
                            fragment.binding.container.addView(reShareBinding.swipeLayout as SwipeLayout)
                        }

                        "instant" -> when(data.type){
                            "image" , "video" -> {
                                // Image and video instant posts share one layout and one holder
                                // class.
                                val videoMessageBinding: VideoMessageBinding =
                                    VideoMessageBinding.bind(
                                        fragment.layoutInflater.inflate(
                                            R.layout.list_item_home_image_video,
                                            null,
                                            false
                                        )
                                    )

                                val feedViewHolder = FeedViewHolder(
                                    fragment.glideRequests,
                                    fragment,
                                    videoMessageBinding.swipeLayout as SwipeLayout,
                                    fragment.mediaBaseUrl,
                                    fragmentManager,
                                    fragment.currentUserName
                                )
                                feedViewHolder.bind(data)
                                fragment.binding.container.addView(videoMessageBinding.swipeLayout as SwipeLayout)
                            }

                            "audio" -> {
                                val audioBinding: AudioItemBinding = AudioItemBinding.bind(
                                    fragment.layoutInflater.inflate(
                                        R.layout.list_item_home_audio,
                                        null,
                                        false
                                    )
                                )

                                val audioViewHolder = AudioViewHolder(
                                    fragment.glideRequests,
                                    fragment,
                                    audioBinding.swipeLayout,
                                    fragment.mediaBaseUrl,
                                    fragmentManager,
                                    fragment.currentUserName
                                )
                                audioViewHolder.bind(data)
                                fragment.binding.container.addView(audioBinding.swipeLayout)
                            }

                            "text" -> {
                                // Text instant posts use the link layout and LinkViewHolder,
                                // which, unlike the media holders, gets no mediaBaseUrl.
                                val linkBinding: LinkItemBinding = LinkItemBinding.bind(
                                    fragment.layoutInflater.inflate(
                                        R.layout.list_item_home_link,
                                        null,
                                        false
                                    )
                                )

                                val linkHolder = LinkViewHolder(
                                    fragment.glideRequests,
                                    fragment,
                                    linkBinding.swipeLayout,
                                    fragmentManager,
                                    fragment.currentUserName
                                )
                                linkHolder.bind(data)
                                fragment.binding.container.addView(linkBinding.swipeLayout)
                            }

                            "thread" -> {
                                // Thread posts use the repost layout bound as
                                // ThreadPostItemBinding, with PostViewHolder. That is a different
                                // class from the HomePostViewHolder used for contentType "post".
                                val binding =
                                    ThreadPostItemBinding.bind(
                                        fragment.layoutInflater.inflate(
                                            R.layout.list_item_home_repost, null, false
                                        )
                                    )
                                val viewHolder = PostViewHolder(
                                    fragment.glideRequests,
                                    fragment,
                                    binding.root,
                                    fragment.mediaBaseUrl,
                                    fragmentManager,
                                    fragment.currentUserName
                                )
                                viewHolder.bind(data)
                                fragment.binding.container.addView(binding.root)
                            }

                            "ratings" -> {
                                // Ratings posts go to SurveyViewHolder, which also gets no
                                // mediaBaseUrl.
                                val surveyBinding: RatingsItemBinding = RatingsItemBinding.bind(
                                    fragment.layoutInflater.inflate(
                                        R.layout.list_item_home_number_ratings,
                                        null,
                                        false
                                    )
                                )
                                val survey: SurveyViewHolder = SurveyViewHolder(
                                    fragment.glideRequests,
                                    fragment,
                                    surveyBinding.swipeLayout,
                                    fragmentManager,
                                    fragment.currentUserName
                                )
                                survey.bind(data)
                                fragment.binding.container.addView(surveyBinding.swipeLayout)
                            }

                            "poll", "options" -> {
                                // "poll" and "options" share the same layout and PollViewHolder.
                                val pollBinding: PollOptionsBinding = PollOptionsBinding.bind(
                                    fragment.layoutInflater.inflate(
                                        R.layout.list_item_home_pole,
                                        null,
                                        false
                                    )
                                )
                                val pollViewHolder: PollViewHolder = PollViewHolder(
                                    fragment.glideRequests,
                                    fragment,
                                    pollBinding.swipeLayout,
                                    fragmentManager,
                                    fragment.currentUserName
                                )
                                pollViewHolder.bind(data)
                                fragment.binding.container.addView(pollBinding.swipeLayout)
                            }
                        }
                    }
                }
            }
        } else {
            // Any status other than 1 ends here with no header or body update. A null message
            // falls back to an empty string.
            MessageUtils.showFragmentSnackbar(
                fragment,
                fragment.binding.rootFeedDetails,
                response?.message ?: ""
            )
        }
    }

    // Relative time text; for Spanish the count is formatted into the string, otherwise it is put in front
    private fun userTimeFormat(context: Context, time: Long, language: String?): String {
        // Values below 1,000,000,000,000 are taken as seconds, so 1,700,000,000 becomes
        // 1,700,000,000,000 ms.
        var timeInMillis = time
        if (timeInMillis < 1000000000000L) {
            timeInMillis *= 1000
        }
        // This is the current device time in milliseconds; the Locale passed does not change the
        // value.
        val now = Calendar.getInstance(Locale("es_ES")).timeInMillis
        // Future times and non-positive values return lbl_just_now before any difference is
        // computed.
        if (timeInMillis > now || timeInMillis <= 0L) {
            return context.getString(R.string.lbl_just_now)
        }
        val diff = now - timeInMillis
        val unit = TimeUnit.MILLISECONDS
        // Branches are checked in order, and each TimeUnit conversion rounds down. 59,999 ms gives
        // 59 seconds, 90,000 ms gives 1 minute with the singular string, and 3 hours 59 minutes
        // gives 3 hours.
        return when {
            unit.toSeconds(diff) < 60L -> {
                val seconds = unit.toSeconds(diff).toInt()
                if (seconds == 1) agoText(context, language, seconds, R.string.lbl_second_ago)
                else agoText(context, language, seconds, R.string.lbl_seconds_ago)
            }

            unit.toMinutes(diff) < 60L -> {
                val minutes = unit.toMinutes(diff).toInt()
                if (minutes == 1) agoText(context, language, minutes, R.string.lbl_minute_ago)
                else agoText(context, language, minutes, R.string.lbl_minutes_ago)
            }

            unit.toHours(diff) < 24L -> {
                val hours = unit.toHours(diff).toInt()
                if (hours == 1) agoText(context, language, hours, R.string.lbl_hour_ago)
                else agoText(context, language, hours, R.string.lbl_hours_ago)
            }

            unit.toDays(diff) < 7L -> {
                val days = unit.toDays(diff).toInt()
                if (days == 1) agoText(context, language, days, R.string.lbl_day_ago)
                else agoText(context, language, days, R.string.lbl_days_ago)
            }

            // Days 7 to 29 become whole weeks by integer division: 13 days gives 1 week, 20 gives
            // 2, and 29 gives 4.
            unit.toDays(diff) in 7L until 30L -> {
                val weeks = unit.toDays(diff) / 7
                if (weeks.toInt() == 1) agoText(context, language, weeks, R.string.lbl_week_ago)
                else agoText(context, language, weeks, R.string.lbl_weeks_ago)
            }

            // Only 30 and 31 days reach this branch, and both divide to 1 month, so the singular
            // string is the one used here.
            unit.toDays(diff) in 30L until 32L -> {
                val months = unit.toDays(diff) / 30
                if (months.toInt() == 1) agoText(context, language, months, R.string.lbl_month_ago)
                else agoText(context, language, months, R.string.lbl_months_ago)
            }

            // From 32 days on, the absolute date is shown as dd MMM, yyyy using the device's
            // default locale and time zone.
            unit.toDays(diff) > 31L -> {
                val date = Date()
                date.time = timeInMillis
                android.text.format.DateFormat.format("dd MMM, yyyy", date).toString()
            }

            else -> context.getString(R.string.lbl_just_now)
        }
    }

    /**
     * For "es" the count goes into the string as a format argument. Otherwise it is put in front
     * with a space, so count 3 with lbl_hours_ago gives "3 " plus that string.
     */
    private fun agoText(context: Context, language: String?, count: Int, resId: Int): String =
        if (language == "es") context.getString(resId, count) else "$count ${context.getString(resId)}"

    /**
     * The Long overload serves the weeks and months branches, whose counts come from Long
     * division.
     */
    private fun agoText(context: Context, language: String?, count: Long, resId: Int): String =
        if (language == "es") context.getString(resId, count) else "$count ${context.getString(resId)}"
}
