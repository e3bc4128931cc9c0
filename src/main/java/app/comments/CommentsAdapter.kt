/*
 * Shows a list of comments in a RecyclerView, each row with its replies inflated inline beneath
 * it, and sends taps to a CommentListener. onBindViewHolder pads viewMoreList up to the bound
 * position, and CommentHolder.bind reads that flag to decide whether bindReplies adds only the
 * first reply or all of them. Comment rows and reply rows use the same formatting steps: voice,
 * emoji or text content, an optional custom colour and alpha, the like count and icon, a profile
 * photo, and a relative time that getTimeAgo derives from the UTC createdAt string.
 */
package app.comments

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemCommentBinding
import app.binding.ListItemReplyBinding
import app.media.BaseListAdapter
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.response.home.CommentResponse
import com.app.clivi.data.models.response.home.Reply
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import config.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import images.ImageLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The cast does not copy the list, so BaseListAdapter receives the same ArrayList object that this
 * class reads through comments.
 */
class CommentsAdapter private constructor(
    val activity: Activity?,
    val listener: CommentListener?,
    val language: String,
    val comments: ArrayList<CommentResponse>
): BaseListAdapter<CommentResponse>(comments as ArrayList<CommentResponse?>) {

    /**
     * The public constructor always starts from an empty list, so any rows must come through that
     * shared list.
     */
    constructor(
        activity: FragmentActivity?,
        listener: CommentListener?,
        language: String
    ) : this(activity, listener, language, ArrayList())

    /**
     * Holds one expand flag per adapter position, not per comment. Entries are added here only as
     * false; when an entry is true, bindReplies shows every reply for that position.
     */
    val viewMoreList = arrayListOf<Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row gets a CommentHolder whatever viewType is, which is why onBindViewHolder can
        // cast without checking.
        return  CommentHolder(ListItemCommentBinding.inflate(LayoutInflater.from(parent.context),parent,false) )
    }

    override fun getItemCount(): Int {
        // The count comes straight from the shared comments list, so it changes as soon as that
        // list is changed.
        return comments.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // viewMoreList is padded with false entries up to the bound position; bind reads it by
        // adapter position, so the entry for a position must already exist when bind runs.
        while (viewMoreList.size <= position) viewMoreList.add(false)
        // The cast always holds because onCreateViewHolder creates no other holder type.
        val commentHolder = holder as CommentHolder
        commentHolder.bind(comments[position])
    }

    /**
     * Turns an epoch time into a label by testing coarser buckets in turn: seconds, minutes,
     * hours, days, weeks, months, then an absolute date. For "es" the count is passed as a format
     * argument to the string resource; for any other language the number is put in front of the
     * resource text. Example: a diff of 90 s is not under 60 seconds, but toMinutes gives 1, so
     * the singular minute string is used.
     */
    private fun getTimeAgo(context: Context?, language: String, time: Long): String {
        // A null context falls back to the application instance for reading string resources.
        val ctx: Context = context ?: Application.instance!!
        var timeInMillis = time
        // Timestamps given in seconds are converted to milliseconds
        if (timeInMillis < 1000000000000L) {
            timeInMillis *= 1000L
        }
        val now = Calendar.getInstance(Locale("es_ES")).timeInMillis
        // A time in the future or a non-positive time gets the "just now" label.
        if (timeInMillis > now || timeInMillis <= 0L) {
            return ctx.getString(R.string.lbl_just_now)
        }
        val diff = now - timeInMillis
        val unit = TimeUnit.MILLISECONDS
        // TimeUnit conversions truncate, so 59.9 s counts as 59 seconds and 119 s counts as 1
        // minute.
        if (unit.toSeconds(diff) < 60L) {
            val seconds = unit.toSeconds(diff).toInt()
            return if (seconds == 1) {
                if (language == "es") ctx.getString(R.string.lbl_second_ago, seconds)
                else "$seconds " + ctx.getString(R.string.lbl_second_ago)
            } else {
                if (language == "es") ctx.getString(R.string.lbl_seconds_ago, seconds)
                else "$seconds " + ctx.getString(R.string.lbl_seconds_ago)
            }
        }
        if (unit.toMinutes(diff) < 60L) {
            val minutes = unit.toMinutes(diff).toInt()
            return if (minutes == 1) {
                if (language == "es") ctx.getString(R.string.lbl_minute_ago, minutes)
                else "$minutes " + ctx.getString(R.string.lbl_minute_ago)
            } else {
                if (language == "es") ctx.getString(R.string.lbl_minutes_ago, minutes)
                else "$minutes " + ctx.getString(R.string.lbl_minutes_ago)
            }
        }
        if (unit.toHours(diff) < 24L) {
            val hours = unit.toHours(diff).toInt()
            return if (hours == 1) {
                if (language == "es") ctx.getString(R.string.lbl_hour_ago, hours)
                else "$hours " + ctx.getString(R.string.lbl_hour_ago)
            } else {
                if (language == "es") ctx.getString(R.string.lbl_hours_ago, hours)
                else "$hours " + ctx.getString(R.string.lbl_hours_ago)
            }
        }
        if (unit.toDays(diff) < 7L) {
            val days = unit.toDays(diff).toInt()
            return if (days == 1) {
                if (language == "es") ctx.getString(R.string.lbl_day_ago, days)
                else "$days " + ctx.getString(R.string.lbl_day_ago)
            } else {
                if (language == "es") ctx.getString(R.string.lbl_days_ago, days)
                else "$days " + ctx.getString(R.string.lbl_days_ago)
            }
        }
        val totalDays = unit.toDays(diff)
        // Days from 7 through 29 are shown as whole weeks. For example, 20 days gives 20/7 = 2 and
        // uses the plural string, while 7 to 13 days give 1 and use the singular string.
        if (totalDays in 7L..29L) {
            val weeks = unit.toDays(diff) / 7
            return if (weeks.toInt() == 1) {
                if (language == "es") ctx.getString(R.string.lbl_week_ago, weeks)
                else "$weeks " + ctx.getString(R.string.lbl_week_ago)
            } else {
                if (language == "es") ctx.getString(R.string.lbl_weeks_ago, weeks)
                else "$weeks " + ctx.getString(R.string.lbl_weeks_ago)
            }
        }
        val monthDays = unit.toDays(diff)
        // Only 30 and 31 days fall here, and both divide by 30 to give 1 month.
        if (monthDays in 30L..31L) {
            val months = unit.toDays(diff) / 30
            return if (months.toInt() == 1) {
                if (language == "es") ctx.getString(R.string.lbl_month_ago, months)
                else "$months " + ctx.getString(R.string.lbl_month_ago)
            } else {
                if (language == "es") ctx.getString(R.string.lbl_months_ago, months)
                else "$months " + ctx.getString(R.string.lbl_months_ago)
            }
        }
        // Anything older than 31 days is shown as an absolute day, month and year in the device's
        // default locale.
        if (unit.toDays(diff) > 31L) {
            val date = Date()
            date.time = timeInMillis
            return android.text.format.DateFormat.format("dd MMM, yyyy", date).toString()
        }
        return ctx.getString(R.string.lbl_just_now)
    }

    /**
     * Inner so that it can read the adapter's comments, listener, activity and language directly.
     */
    inner class CommentHolder(val binding: ListItemCommentBinding): RecyclerView.ViewHolder(binding.root){

        /**
         * Holds the last MediaItem built. bindReplies runs before the comment's own voice check,
         * so a voice comment's item replaces any reply's item. Otherwise the last voice reply's
         * item stays, and with no voice content the previous value is kept.
         */
        var player: MediaItem? = null


        init {
            // These listeners are set once per holder and look up the comment at click time, so
            // they stay correct when the holder is reused for another position.
            binding.tvReply.setOnClickListener {
                 // bindingAdapterPosition is NO_POSITION (-1) while the item is being removed, so
                 // a click in that window is ignored.
                 if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                 this@CommentsAdapter.listener?.onCommentClick(comments[bindingAdapterPosition])
            }
            // Returning true consumes the long press, so no ordinary click is sent after it.
            binding.container.setOnLongClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                this@CommentsAdapter.listener?.onPinClick(comments[bindingAdapterPosition])
                return@setOnLongClickListener true }
            binding.ivLike.setOnClickListener{

                // The holder itself is passed, so the listener can read its position and binding.
                this@CommentsAdapter.listener?.onLikeClick(this)

            }

        }

        // Random bar heights used as the waveform
        fun createRandomWaveform(holder: CommentHolder): IntArray {
            // Seeded with the current time. Each of the 50 samples is nextInt(50) + 5, so heights
            // range from 5 to 54.
            val random = Random(System.currentTimeMillis())
            val samplesCount = 50
            val array = IntArray(samplesCount)
            var maxValue = 0
            for (i in 0 until samplesCount) {
                val value = random.nextInt(50) + 5
                if (value > maxValue) maxValue = value
                array[i] = value
            }
            return array
        }

        /**
         * A null comment leaves the row showing whatever it was last bound to.
         */
        fun bind(commentResponse: CommentResponse?){
            commentResponse?.let { data ->
                binding.rvReply.removeAllViews()
                // replies must not be null, because the non-null assertion throws otherwise.
                val replies = data.replies!!
                // The padding in onBindViewHolder guarantees that an entry exists for this
                // position.
                val viewMore = viewMoreList[this.bindingAdapterPosition]
                bindReplies(replies, viewMore)
                binding.tvUser.text=data.userId?.name
                // Only "voice" comments show the waveform and play icon. The audio URL is
                // AppConstants.lastMessage with voiceComment appended.
                if(data.commentType=="voice"){
                    binding.ivAudio.visibility= View.VISIBLE
                    binding.ivPlayAudio.visibility= View.VISIBLE
                    binding.ivAudio.setOnTouchListener(ConsumeTouchListener())

                    player = MediaItem.fromUri(AppConstants.lastMessage + data.voiceComment)
                    // The waveform is set from a main-thread coroutine that is not tied to the
                    // holder, so a recycled holder can still receive the waveform from an earlier
                    // bind.
                    GlobalScope.launch(Dispatchers.Main) {
                        binding.ivAudio.setWaveform(createRandomWaveform(this@CommentHolder))
                    }
                }else{
                    binding.ivAudio.visibility= View.GONE
                    binding.ivPlayAudio.visibility= View.GONE
                }
                // Play and pause only swap which of the two icons is visible.
                binding.ivPlayAudio.setOnClickListener {
                    binding.ivPlayAudio.visibility = View.GONE
                    binding.ivPauseAudio.visibility = View.VISIBLE
                }
                binding.ivPauseAudio.setOnClickListener {
                    binding.ivPauseAudio.visibility = View.GONE
                    binding.ivPlayAudio.visibility = View.VISIBLE
                }
                // The profile image and the user name report the same user id, looked up by
                // position at click time.
                binding.ivProfileImage.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    listener?.onUserClick(comments[bindingAdapterPosition].userId?._id)
                }
                binding.tvUser.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    listener?.onUserClick(comments[bindingAdapterPosition].userId?._id)
                }
                if(data.commentType=="emoji"){
                    binding.ivEmojiComment.visibility= View.VISIBLE
                    // The emoji image is loaded only while an activity is held; if there is none,
                    // the view is shown but nothing is loaded into it.
                    activity?.let { Glide.with(it).load(AppConstants.lastMessage + data.emoji?.emojiMedia).into(binding.ivEmojiComment) }

                }else{
                    binding.ivEmojiComment.visibility= View.GONE
                }
                // A custom colour applies only to colourful comments of type "text" with a
                // non-empty hexCode. Non-colourful comments are reset to white.
                if (data.isColorfulChat == true)
                {
                    if (data.commentType == "text"){
                        if (!data.hexCode.isNullOrEmpty()) {
                            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and
                            // throws IllegalArgumentException on any other string.
                            binding.tvComment.setTextColor(Color.parseColor(data.hexCode))
                            binding.tvUser.setTextColor(Color.parseColor(data.hexCode))
                            // opacity is passed as the alpha channel, so values are expected in
                            // 0..255; a fractional value is truncated by toInt. A null opacity
                            // skips this step.
                            if(data.opacity != null && data.opacity?.toFloat() !=0f){
                                // withAlpha keeps the RGB just set and replaces only the alpha.
                                // For example, #FF0000 with an opacity of 128 becomes 0x80FF0000.
                                binding.tvComment.setTextColor(data.opacity?.toFloat()?.let { binding.tvComment.textColors.withAlpha(it.toInt()) })
                                binding.tvUser.setTextColor(data.opacity?.toFloat()?.let { binding.tvUser.textColors.withAlpha(it.toInt()) })
                            }
                        }

                    }
                }
                else {
                    binding.tvComment.setTextColor(Color.WHITE)
                    binding.tvUser.setTextColor(Color.WHITE)
                }
                binding.ivPinedComment.visibility = if(data.isPinToTop == true) View.VISIBLE else View.GONE
                binding.tvComment.text = data?.comment
                // The like count is used both as the plural quantity and as the format argument. A
                // null count leaves the text null.
                binding.tvNoLikes.text = data?.likeCount?.let {
                    activity?.resources?.getQuantityString(R.plurals.commentLikes, it, it)
                }
                // A null likeCount is not equal to 0, so it also makes the label visible.
                if(data?.likeCount !=0){
                    binding.tvNoLikes.visibility= View.VISIBLE
                }else{
                    binding.tvNoLikes.visibility= View.GONE
                }

                // An uploaded photo path is prefixed with AppConstants.lastMessage, a socialPic is
                // used as it is, and with neither, an empty string goes to ImageLoader.
                val photo = if (!data.userId?.photo.isNullOrBlank()) {
                    AppConstants.lastMessage + data.userId?.photo
                } else if (!data.userId?.socialPic.isNullOrBlank()) {
                    data.userId?.socialPic
                } else {
                    ""
                }
                ImageLoader.loadImage(binding.ivProfileImage, photo)

                // isLiked must not be null, because the assertion throws otherwise.
                if(data.isLiked!!)
                    binding.ivLike.setImageResource(R.drawable.ic_like_selected)
                else
                    binding.ivLike.setImageResource(R.drawable.ic_like)

                val calendar = Calendar.getInstance()
                // createdAt must match this millisecond pattern with a literal Z and is read as
                // UTC. Any other text makes parse throw ParseException.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date: Date = simpleDateFormat.parse(data.createdAt.toString())!!
                calendar.timeInMillis = date.time
                // tvTime is nullable on the binding, so the label is set only when the layout has
                // that view.
                binding.tvTime?.let {  binding.tvTime!!.text =  getTimeAgo(activity, language, calendar.timeInMillis) }
                // "View all" appears only when there is more than one reply, which matches
                // bindReplies showing just one reply until the row is expanded.
                binding.tvViewAll.visibility =
                    if(data.replies?.size!! > 1) View.VISIBLE else View.GONE
                binding.tvViewAll.setOnClickListener{
                    listener?.onViewMoreClick(this)
                }
            }
        }

        /**
         * Adds one inflated reply row per shown reply to rvReply. It depends on bind having
         * cleared rvReply first, or a reused holder would pile up replies from earlier binds.
         */
        fun bindReplies(replies: List<Reply?>, viewMore: Boolean) {
            for (i in replies.indices) {
                // Only the first reply is shown until the comment is expanded
                if (i == 1 && !viewMore) break
                val reply = replies[i]
                // Inflated with binding.root as the parent for layout parameters but not attached;
                // it is added to rvReply at the end of each loop pass.
                val replyBinding = ListItemReplyBinding.inflate(LayoutInflater.from(binding.root.context), binding.root, false)
                if(reply?.commentType=="voice"){
                    replyBinding.ivAudio.visibility = View.VISIBLE
                    replyBinding.ivPlayAudio.visibility= View.VISIBLE
                    replyBinding.ivAudio.setOnTouchListener(ConsumeTouchListener())

                    player = MediaItem.fromUri(AppConstants.lastMessage + reply?.voiceComment)

                    // Any exception thrown while setting the reply waveform is caught and dropped.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            replyBinding.ivAudio.setWaveform(createRandomWaveform(this@CommentHolder))
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }else{
                    replyBinding.ivAudio.visibility = View.GONE
                    replyBinding.ivPlayAudio.visibility= View.GONE
                }


                replyBinding.ivPlayAudio.setOnClickListener { v: View? ->
                    replyBinding.ivPlayAudio.visibility = View.GONE
                    replyBinding.ivPauseAudio.visibility = View.VISIBLE
                }

                replyBinding.ivPauseAudio.setOnClickListener { v: View? ->
                    replyBinding.ivPauseAudio.visibility = View.GONE
                    replyBinding.ivPlayAudio.visibility = View.VISIBLE
                }
                // Reply listeners capture the reply object directly, because they are created
                // again on every bind.
                replyBinding.ivProfileImage.setOnClickListener {
                    listener?.onUserClick(reply?.userId?._id)
                }

                replyBinding.tvUser.setOnClickListener {
                    listener?.onUserClick(reply?.userId?._id)
                }
                if(reply?.commentType=="emoji"){
                    replyBinding.ivEmojiComment.visibility= View.VISIBLE
                    activity?.let { Glide.with(it).load(AppConstants.lastMessage + reply?.emoji?.emojiMedia).into(replyBinding.ivEmojiComment) }
                }else
                    replyBinding.ivEmojiComment.visibility = View.GONE

                replyBinding.ivPinedComment.visibility = if(reply?.isPinToTop == true) View.VISIBLE else View.GONE
                if (reply?.isColorfulChat == true)
                {
                    if (reply?.commentType == "text") {
                        if (!reply?.hexCode.isNullOrEmpty()) {

                            replyBinding.tvComment.setTextColor(Color.parseColor(reply?.hexCode))
                            replyBinding.tvUser.setTextColor(Color.parseColor(reply?.hexCode))
                            if (reply?.opacity != null && reply?.opacity?.toFloat() != 0f) {
                                replyBinding.tvComment.setTextColor(
                                    reply?.opacity?.toFloat()
                                        ?.let { replyBinding.tvComment.textColors.withAlpha(it.toInt()) })
                                replyBinding.tvUser.setTextColor(
                                    reply?.opacity?.toFloat()
                                        ?.let { replyBinding.tvUser.textColors.withAlpha(it.toInt()) })
                            }
                        }

                }
                }
                else {
                    replyBinding.tvComment.setTextColor(Color.WHITE)
                    replyBinding.tvUser.setTextColor(Color.WHITE)
                }
                replyBinding.tvComment.text = reply?.comment
                replyBinding.tvUser.text = reply?.userId?.name
                replyBinding.tvNoLikes.text =
                    reply?.likeCount?.let { activity?.resources?.getQuantityString(R.plurals.commentLikes, it, it) }

                // A count of 0 hides the label, and any positive count shows it. A null reply or a
                // null count reaches the non-null assertion and throws.
                if(reply?.likeCount == 0){
                    replyBinding.tvNoLikes.visibility= View.GONE
                }else if(reply?.likeCount!! > 1){
                    replyBinding.tvNoLikes.visibility= View.VISIBLE
                }else{
                    replyBinding.tvNoLikes.visibility= View.VISIBLE
                }

                val photo = if (!reply?.userId?.photo.isNullOrBlank()) {
                    AppConstants.lastMessage + reply?.userId?.photo
                } else if (!reply?.userId?.socialPic.isNullOrBlank()) {
                    reply?.userId?.socialPic
                } else {
                    ""
                }

                ImageLoader.loadImage(replyBinding.ivProfileImage, photo)
                // A null reply or a null isLiked throws here.
                if(reply?.isLiked!!)
                    replyBinding.ivLike.setImageResource(R.drawable.ic_like_selected)
                else
                    replyBinding.ivLike.setImageResource(R.drawable.ic_like)

                // The listener receives the reply, this adapter and this holder.
                replyBinding.ivLike.setOnClickListener(ReplyLikeClickListener(reply, this@CommentsAdapter, this))
                // Replies without createdAt keep the time text that the freshly inflated layout
                // has.
                if(reply?.createdAt!=null){
                    val calendar = Calendar.getInstance()
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val date: Date = simpleDateFormat.parse(reply?.createdAt.toString())!!
                    calendar.timeInMillis = date.time
                    // Uses the same UTC pattern and getTimeAgo buckets as the comment row, so the
                    // same parse failure rule applies.
                    replyBinding.tvTime?.let {  replyBinding.tvTime!!.text =  getTimeAgo(activity, language, calendar.timeInMillis) }

                }

                binding.rvReply.addView(replyBinding.root)
            }
        }

    }

    /**
     * Callbacks for the row actions. Like and view-more pass the holder, while the other actions
     * pass the tapped comment or the user id.
     */
    interface CommentListener {
        fun onLikeClick(holder: CommentHolder)
        fun onUserClick(userId: String?)
        fun onCommentClick(reply: CommentResponse?)
        fun onViewMoreClick(holder: CommentHolder)
        fun onExpandChanged(id: String, isExpand: Boolean)
        fun onPinClick(reply: CommentResponse?)
    }
}
