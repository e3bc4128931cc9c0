/*
 * Binds one feed row built on VideoMessageBinding: the media thumbnail, the message text with
 * tappable hashtags, and the header and footer through PostViewBinder. For rows whose type is
 * "video" it also keeps a MediaItem that others read through player. The binding is created once
 * per holder in init, while bind runs on every use and sets each click handler again, so a
 * recycled view only reports the data it was last bound to. Taps go to the FeedActionListener;
 * play and thumbnail taps pass the holder itself.
 */
package app.feed2

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.binding.FooterBinding
import app.binding.HeaderBinding
import com.hendraanggrian.widget.SocialTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import adapters.FeedAdapter
import app.binding.VideoMessageBinding
import com.app.clivi.data.models.response.home.FeedListData
import com.google.android.exoplayer2.MediaItem
import glide.GlideRequests

/**
 * showHeader and showFooter go unchanged to PostViewBinder; feedListener may be null here, but
 * bind cannot run until it is set.
 */
class FeedViewHolder(
    private val glideRequests: GlideRequests,
    private val feedListener: FeedAdapter.FeedActionListener?,
    private val view: View,
    private val baseUrl: String,
    private val context: Activity,
    private val language: String,
    private val showHeader: Boolean = true,
    private val showFooter: Boolean = true,
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val defaultPosition: Int = 0
    }

    var binding: VideoMessageBinding? = null
    var videoPlayer: MediaItem? = null

    /** The row's video, as the post details screen plays it. */
    val player: MediaItem? get() = videoPlayer

    init {
        // Tagging the play icon with its holder lets code that has only that view find the row and
        // its player.
        binding = VideoMessageBinding.bind(view)
        binding?.ivPlayVideo?.tag = this
    }

    /**
     * Needs non-null data and feedListener: the !! in the PostViewBinder call throws otherwise,
     * after the thumbnail and text are already set.
     */
    fun bind(data: FeedListData?) = binding?.run {
        glideRequests.load(baseUrl + data?.mediaUrl).into(ivVideoThumbnail as ImageView)
        (tvMessage as SocialTextView).text = data?.content
        (tvMessage as SocialTextView).setOnHashtagClickListener { _, hashtag ->
            data?.hashtags?.find { it.hashtag == hashtag }?.let {
                feedListener?.onHashtagSelected(it)
            }
        }
        val videoPostView = PostViewBinder(
            language,
            headerBinding as HeaderBinding,
            footerBinding as FooterBinding,
            data!!,
            feedListener!!,
            glideRequests,
            showHeader = showHeader,
            showFooter = showFooter
        )
        videoPostView.bind()

        // The fullscreen icon and the play icon both follow the same type check, so "video" rows
        // show both and other rows show neither.
        ivFullscreen.isVisible = data.type == "video"
        if (data.type == "video") {
            ivPlayVideo?.visibility = View.VISIBLE
            // videoPlayer is cleared when a non-video row is rebound; for videos it is set from
            // mediaUrl.
            videoPlayer = data.mediaUrl?.let { MediaItem.fromUri(baseUrl + it) }
        } else {
            ivPlayVideo?.visibility = View.GONE
            videoPlayer = null
        }
        // Handlers are set again on every bind, replacing those from the row's last use.
        binding?.clRoot?.setOnClickListener {
            feedListener?.onOpenMessageDetail(data)
        }

        ivPlayVideo?.setOnClickListener {
            // The play icon and the thumbnail send the same callback with the holder, and the
            // listener reads the video from it.
            feedListener?.onImageVideoAction(this@FeedViewHolder)
        }

        ivFullscreen.setOnClickListener {

            feedListener?.onMessageFullscreen(data)
        }

        ivVideoThumbnail?.setOnClickListener {
            feedListener?.onImageVideoAction(this@FeedViewHolder)
        }
        binding?.ivShare?.setOnClickListener {
            feedListener?.onShareClicked(data)
        }
    }
}
