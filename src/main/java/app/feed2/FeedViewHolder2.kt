/*
 * Binds one feed post to a recycled RecyclerView row. bind fills the author header, game logo and
 * name, relative post time, title, view count, thumbnail, video media item, emoji reactions and
 * comment box, and routes every tap to the nullable FeedAdapter.FeedActionListener. Per-post state
 * lives on the holder across rebinds: the MediaItem in player, a fresh EmojiAdapter, and the
 * CommentWatcher, which is swapped on each bind so typing toggles the support and send buttons for
 * the current post only. Emoji taps return through onEmojiSelected to the listener, and showGif
 * overlays a reaction GIF, hides it 3.5 seconds after it loads, then runs a callback.
 */
package app.feed2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.belsavo.session.NavConstants
import app.binding.CommentInputBinding
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.data.models.response.home.FeedListData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.MediaItem
import adapters.EmojiAdapter
import adapters.FeedAdapter
import extensions.declareView
import glide.GlideRequests
import images.loadAndSetImage
import listeners.EditorActionHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * mediaPath is prefixed to the relative photo, logo, media and thumbnail paths of a post. A
 * language of "es" switches the time labels to formatted string resources. showComments controls
 * the header and the see-all-comments link. When compact is false, the emoji, comment, support and
 * voice controls are hidden.
 */
class FeedViewHolder2(val glideRequests: GlideRequests, @JvmField val listener: FeedAdapter.FeedActionListener?, v: View, @JvmField val mediaPath: String,val context : Activity,val language: String,val showComments: Boolean,private val compact: Boolean) :
        RecyclerView.ViewHolder(v), EmojiAdapter.EmojiClickListener {

    /**
     * Bound once from the row view; every view access below goes through this nullable reference
     * with safe calls, so a null binding turns each step into a no-op.
     */
    var binding: CommentInputBinding? = CommentInputBinding.bind(v)
    /**
     * Built in bind for video posts; the play tap hands the whole holder to the listener, which
     * can read it from here.
     */
    var player : MediaItem? = null
    /**
     * Created in bind, so nothing may read it before the first bind.
     */
    private lateinit var emojiListAdapter : EmojiAdapter
    /**
     * Kept so the next bind can detach it from the input before attaching a new one.
     */
    private var commentWatcher : CommentWatcher? = null

    /**
     * EmojiAdapter calls this with the post id it was built with in bind; the holder adds nothing
     * and forwards to the listener, which may be null.
     */
    override fun onEmojiSelected(
        data: FeedEmojiData?,
        postId: String
    ) {
        listener?.onEmojiAction(data, postId)
    }

    fun bind(data: FeedListData) {
        // The watcher of the post bound before is removed, so a recycled holder watches only this
        // post.
        binding?.commentInput?.removeTextChangedListener(commentWatcher)
        // The watcher keeps this post so it can compare the author id on every keystroke.
        commentWatcher = CommentWatcher(data, this)
        binding?.commentInput?.addTextChangedListener(commentWatcher)

        if(!compact) {
            binding?.belsavoEmojiImage?.visibility = View.GONE
            binding?.commentInput?.visibility = View.GONE
            binding?.supportButton?.visibility = View.GONE
            binding?.voiceChatButton?.visibility = View.GONE
        }


        // Promoted or super posts get the border background; a null in either flag counts as
        // false.
        if (data.isPromoted == true || (data.isSuper == true )) {
            binding?.rootPost?.setBackgroundResource(R.drawable.bg_home_border)
        } else binding?.rootPost?.setBackgroundResource(R.drawable.bg_home_list)

        binding?.header?.let {

            // The uploaded photo, prefixed with mediaPath, wins over the social picture URL, which
            // is used as is; with neither, a blank URL goes to loadAndSetImage along with the
            // initials.
            val imageUrl = if (!data.userId?.photo.isNullOrBlank()) mediaPath + data.userId?.photo else if (!data.userId?.socialPic.isNullOrBlank()) data.userId?.socialPic else ""
            var sortName = ""
            // The first letter of every space-separated word; a missing name or an empty word
            // (two adjacent spaces or a leading space) adds nothing.
            val userName = data.userId?.name.orEmpty().split(" ").map { t -> t.take(1) }
            // For example, "Ana Maria Lopez" yields the initials "AML".
            userName.forEach { name ->
                sortName = sortName + name
            }
            it.userImage.loadAndSetImage(imageUrl, sortName)
        }

        binding?.let {
            // The profile drawable is shown while the game logo loads.
            glideRequests.load(mediaPath + data.gameId?.logo).placeholder(ContextCompat.getDrawable(context, R.drawable.ic_dummy_profile)).into(it.videoUserProfile)
        }


        binding?.videoUserNameText?.text = data.gameId?.name

        binding?.header?.userNameText?.text = data.userId?.name

        val calendar = Calendar.getInstance()
        val postedDate = data.createdAt.toString()
        // createdAt must match this pattern, with a literal T and Z and three millisecond digits;
        // parsing in UTC makes the result an absolute instant. A string of another shape makes
        // parse throw ParseException, and a null createdAt becomes the text "null" and fails the
        // same way.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parse(postedDate)
        // parse either returns a date or throws, so the assertion only restates that.
        calendar.timeInMillis = date!!.time

        val timeContext: Context = context ?: Application.instance!!
        // Timestamps given in seconds are scaled to milliseconds
        var d = calendar.timeInMillis
        // For example, 1,700,000,000 is below the threshold and becomes 1,700,000,000,000; larger
        // millisecond values pass unchanged.
        if (d < 1000000000000L) {
            d *= 1000L
        }
        // Only timeInMillis is read, and that is the current instant whatever the calendar's
        // locale.
        val rightNow = Calendar.getInstance(Locale("es_ES")).timeInMillis

        val rightText: String
        // Future or non-positive timestamps skip the ladder and show the just-now label.
        if (d <= rightNow && d > 0) {
            val diffTime = rightNow - d
            // All four units are truncated from the same difference, so 90 minutes gives 1 hour
            // and 47 hours gives 1 day.
            val diffInSecond = TimeUnit.MILLISECONDS.toSeconds(diffTime)
            val diffInMinute = TimeUnit.MILLISECONDS.toMinutes(diffTime)
            val diffInHours = TimeUnit.MILLISECONDS.toHours(diffTime)
            val diffInDays = TimeUnit.MILLISECONDS.toDays(diffTime)
            rightText =
                    if (diffInSecond < 60) {
                        if (diffInSecond.toInt() == 1)
                            // For "es" the count is formatted into the string resource; other
                            // languages put the count and a space before the label as stored.
                            if (language == "es") timeContext.getString(R.string.lbl_second_ago, diffInSecond.toInt()) else diffInSecond.toString() + " " + timeContext.getString(R.string.lbl_second_ago)
                        else
                            if (language == "es") timeContext.getString(R.string.lbl_seconds_ago, diffInSecond.toInt()) else diffInSecond.toString() + " " + timeContext.getString(R.string.lbl_seconds_ago)
                    } else if (diffInMinute < 60) {
                        if (diffInMinute.toInt() == 1)
                            if (language == "es") timeContext.getString(R.string.lbl_minute_ago, diffInMinute.toInt()) else diffInMinute.toString() + " " + timeContext.getString(R.string.lbl_minute_ago)
                        else
                            if (language == "es") timeContext.getString(R.string.lbl_minutes_ago, diffInMinute.toInt()) else diffInMinute.toString() + " " + timeContext.getString(R.string.lbl_minutes_ago)
                    } else if (diffInHours < 24) {
                        if (diffInHours.toInt() == 1)
                            if (language == "es") timeContext.getString(R.string.lbl_hour_ago, diffInHours.toInt()) else diffInHours.toString() + " " + timeContext.getString(R.string.lbl_hour_ago)
                        else
                            if (language == "es") timeContext.getString(R.string.lbl_hours_ago, diffInHours.toInt()) else diffInHours.toString() + " " + timeContext.getString(R.string.lbl_hours_ago)
                    } else if (diffInDays < 7) {
                        if (diffInDays.toInt() == 1)
                            if (language == "es") timeContext.getString(R.string.lbl_day_ago, diffInDays.toInt()) else diffInDays.toString() + " " + timeContext.getString(R.string.lbl_day_ago)
                        else
                            if (language == "es") timeContext.getString(R.string.lbl_days_ago, diffInDays.toInt()) else diffInDays.toString() + " " + timeContext.getString(R.string.lbl_days_ago)
                    } else if (diffInDays in 7..29) {
                        // TimeUnit.DAYS.toDays returns its argument, so weeks is whole days
                        // divided by 7: days 7 to 13 give 1 week, and days 28 or 29 give 4.
                        val weeks = TimeUnit.DAYS.toDays(diffInDays) / 7

                        if (weeks.toInt() == 1)
                            if (language == "es")
                                timeContext.getString(R.string.lbl_week_ago, weeks)
                            else
                                weeks.toString() + " " + timeContext.getString(R.string.lbl_week_ago)
                        else
                            if (language == "es")
                                timeContext.getString(R.string.lbl_weeks_ago, weeks)
                            else
                                weeks.toString() + " " + timeContext.getString(R.string.lbl_weeks_ago)

                    } else if (diffInDays in 30..31) {
                        // Both 30 and 31 days divide to 1 month.
                        val month = TimeUnit.DAYS.toDays(diffInDays) / 30

                        if (month.toInt() == 1)
                            if (language == "es")
                                timeContext.getString(R.string.lbl_month_ago, month)
                            else
                                month.toString() + " " + timeContext.getString(R.string.lbl_month_ago)
                        else
                            if (language == "es")
                                timeContext.getString(R.string.lbl_months_ago, month)
                            else
                                month.toString() + " " + timeContext.getString(R.string.lbl_months_ago)
                    } else if (diffInDays > 31) {
                        // Older posts show an absolute day, short month name and year, formatted
                        // with the device's locale.
                        val date = Date()
                        date.time = d
                        DateFormat.format("dd MMM, yyyy", date).toString()
                    } else timeContext.getString(R.string.lbl_just_now)

        } else {
            rightText=timeContext.getString(R.string.lbl_just_now)
        }

        binding?.header?.dateText?.text = rightText

        binding?.titleText?.text = data.title

        // Zero or negative counts clear the text so a recycled row does not keep another post's
        // count; exactly 1 takes the singular label.
        if (data.viewCount>0){
            if (data.viewCount==1){
                binding?.videoUserViewsText?.text = data.viewCount.toString() +" " + context.getString(R.string.lbl_view)
            }else{
                binding?.videoUserViewsText?.text = data.viewCount.toString() +" " + context.getString(R.string.lbl_views)
            }
        }else{
            binding?.videoUserViewsText?.text = ""
        }



        binding?.let {
            glideRequests.load(mediaPath + data.media).into(it.videoThumbnail)
        }

        // Only a type of exactly "video" shows the play and fullscreen buttons.
        binding?.fullscreenButton?.visibility = if (data.type == "video") View.VISIBLE else View.GONE
        binding?.playVideoButton?.visibility = if (data.type == "video") View.VISIBLE else View.GONE

        if(data.type=="video"){
            // A null media path leaves player null for a video post.
            player = data.media?.let { MediaItem.fromUri(mediaPath + it) }
        }

        val superSpecial = data.userId?._id
        // This runs after the compact check, so it decides the support button's visibility in
        // every mode; the send button takes the opposite state.
        binding?.supportButton?.visibility =if (superSpecial != NavConstants.pendingMessage) View.VISIBLE else View.GONE
        binding?.sendButton?.visibility =if (superSpecial == NavConstants.pendingMessage) View.VISIBLE else View.GONE

        binding?.header?.moreImage?.setOnClickListener {
            listener?.onFeedViewAction(it, data)
        }
        // A null or empty content hides the message view, so an empty gap is not left.
        if (data.content.isNullOrEmpty()){
            binding?.messageText?.visibility=View.GONE
        }else{
            binding?.messageText?.visibility=View.VISIBLE
            binding?.messageText?.text=data.content
        }


        binding?.rootPost?.setOnClickListener {
            listener?.onClick(data)
        }

        binding?.header?.userImage?.setOnClickListener {
            listener?.onAction(data)
        }
        binding?.header?.userNameText?.setOnClickListener {
            listener?.onAction(data)
        }



        if (showComments) {
            binding?.remainingCommentsText?.visibility = if (data.commentCount>0) View.VISIBLE else View.GONE
            // The count is formatted into the label even when it is zero; the link is then hidden.
            binding?.remainingCommentsText?.text = context.getString(R.string.lbl_see_all_comments,data.commentCount)
        }






        binding?.shareButton?.setOnClickListener { listener?.onShare(data) }
        // The holder itself is passed, so the listener can reach player and the row's views.
        binding?.playVideoButton?.setOnClickListener { listener?.onPostAction(this) }
        binding?.fullscreenButton?.setOnClickListener { navigateToDetails(data) }
        binding?.videoThumbnail?.setOnClickListener { listener?.onAction(data) }
        binding?.supportButton?.setOnClickListener { listener?.onActionSupport(data) }
        binding?.remainingCommentsText?.setOnClickListener { listener?.onClick(data) }
        binding?.videoUserProfile?.setOnClickListener { listener?.onAction(data) }
        binding?.videoUserNameText?.setOnClickListener { listener?.onAction(data) }
        binding?.premiumEmojiImage?.setOnClickListener { listener?.onVideoCall(data) }
        binding?.voiceChatButton?.setOnClickListener { listener?.onVoiceCall(data) }
        binding?.belsavoEmojiImage?.setOnClickListener { listener?.onStarTap(data)}
        binding?.sendButton?.setOnClickListener {
            // The text is read when tapped, not when bound.
            listener?.onSendComment(data, binding?.commentInput?.text.toString())
        }


        // setOnEditorActionListener replaces any handler left from the previous bind.
        binding?.commentInput?.let { input ->
            input.setOnEditorActionListener(EditorActionHandler(0) { input.declareView() })
        }



         // A new adapter is made on each bind, keyed by this post's id, so emoji taps report the
         // right post.
         emojiListAdapter = EmojiAdapter(mediaPath,data.id.toString(),this)
        binding?.emojiList?.adapter = emojiListAdapter

        data.reaction?.let { emojis ->
            val listOfEmoji = emojis.sortedBy { it.totalCount }.reversed()
            emojiListAdapter.clearAll()
            emojiListAdapter.addAll(listOfEmoji)
        }

        // On highlighted posts the author without privilege, who is not the team owner, does not see the menu
        binding?.header?.moreImage?.let {
            var isShow = true
            if(data.isHighlight){
                // The team owner, or an author with privilege, keeps the menu. Any other viewer
                // who is not the author also keeps it, because isShow starts true.
                if((NavConstants.pendingMessage == data.userId?._id && data.hasPrivilege) || (NavConstants.pendingMessage == data.teamOwnerId)){
                    isShow = true
                }else if(NavConstants.pendingMessage == data.userId?._id){
                    isShow = false
                }
            }
            if(isShow) it.visibility = View.VISIBLE else it.visibility=View.GONE
        }

        // The whole header follows showComments.
        binding?.header?.root?.visibility = if(showComments) View.VISIBLE else View.GONE


    }

    /**
     * Only onTextChanged acts; the other two callbacks are required by TextWatcher.
     */
    class CommentWatcher(private val data: FeedListData, val holder: FeedViewHolder2) : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            // For posts whose author id equals NavConstants.pendingMessage, the buttons stay as
            // bind set them. Otherwise, non-empty text shows send instead of support, and clearing
            // the text swaps them back.
            if(data.userId?._id != NavConstants.pendingMessage){
                // The text is read from the input through the holder rather than from s; both hold
                // the same text, since the watcher is attached to that input.
                if (!holder.binding?.commentInput!!.text.isNullOrEmpty()) {
                    holder.binding?.supportButton?.visibility = View.GONE
                    holder.binding?.sendButton?.visibility = View.VISIBLE
                } else {
                    holder.binding?.supportButton?.visibility = View.VISIBLE
                    holder.binding?.sendButton?.visibility = View.GONE
                }
            }

        }

    }

    fun showGif(gif: String, callback: () -> Unit) {
        // The overlay is made visible before loading, so it stays visible if the load fails.
        binding?.emojiMainImage?.visibility = View.VISIBLE
        binding?.let {b->
            b.emojiMainImage?.let {
                val contextRef = it.context
                // The gif name is appended to NavConstants.lastMessage to form the URL, and all
                // decoded and source data is cached on disk.
                val gifUrl = NavConstants.lastMessage + gif
                // The request is tied to the image view's context rather than to glideRequests.
                Glide.with(contextRef)
                        .asGif()
                        .load(gifUrl)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .listener(object : RequestListener<GifDrawable> {
                            override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                // The delayed task reads binding when it fires, so if the row has
                                // been rebound in the meantime it hides the overlay of the row's
                                // current post. The callback runs only on this success path.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding?.emojiMainImage?.visibility = View.GONE
                                    callback()
                                }, 3500)
                                // Returning false lets Glide place the GIF into the view itself.
                                return false
                            }

                            // Returning false leaves failure handling to Glide; the overlay stays
                            // visible and no callback is scheduled.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean) = false
                        }).into(it)
            }
        }

    }

    /**
     * Fullscreen taps pass both the post id and the post to viewDetails.
     */
    private fun navigateToDetails(data: FeedListData) {
        listener?.viewDetails(data.id,data)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
