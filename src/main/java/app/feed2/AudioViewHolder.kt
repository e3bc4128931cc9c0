/*
 * Binds one audio feed entry into a recycled row: post text and hashtag taps, a MediaItem from
 * baseUrl plus the media path, a random seek-bar waveform, header and footer through
 * PostViewBinder, then click listeners handed this holder. Each reuse calls bind again and
 * replaces all of these.
 */
package app.feed2

import adapters.FeedAdapter
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ActionClickListener
import app.explore.MultiClickListener
import com.app.clivi.data.models.response.home.FeedListData
import com.google.android.exoplayer2.MediaItem
import app.binding.AudioItemBinding
import glide.GlideRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import java.util.Random

class AudioViewHolder(
    val glideRequests: GlideRequests,
    val listener: FeedAdapter.FeedActionListener?,
    itemView: View,
    val baseUrl: String?,
    val context: Activity,
    val language: String,
    val showComments: Boolean = true,
    val showShare: Boolean = true
) : RecyclerView.ViewHolder(itemView) {

    var binding: AudioItemBinding? = AudioItemBinding.bind(itemView)
    var player: MediaItem? = null

    fun bind(data: FeedListData?) = binding?.run {
        messageText.text = data?.content

        // Matches the tapped hashtag by text; only the first match is reported, and none is
        // reported when nothing matches.
        messageText.onHashtagClickListener = { view, hashtag ->
            data?.hashtags?.firstOrNull { it.hashtag == hashtag }?.let { hashtagVO ->
                listener?.onHashtagSelected(hashtagVO)
            }
        }
        audioSeekBar.setOnTouchListener(TouchConsumer())
        player = data?.mediaUrl?.let { MediaItem.fromUri(baseUrl + it) }

        // Fills the seek bar with a random placeholder waveform.
        GlobalScope.launch(Dispatchers.Main) {
            // The coroutine is posted to the main thread, so the waveform is set after bind
            // returns; errors there are dropped.
            try {
                var maxValue = 0
                audioSeekBar.setWaveform(Random(System.currentTimeMillis()).run {
                    val waveLength = 50
                    // Fifty bars of nextInt(50) + 5, so heights run from 5 to 54; the clock seed
                    // gives a new shape on each bind.
                    IntArray(waveLength) {
                        (nextInt(50) + 5).also {
                            if (it > maxValue)
                                maxValue = it
                        }
                    }
                })
            } catch (ignored: Exception) {
            }
        }

        // data and listener are forced non-null here, so bind needs both; the click listeners
        // below receive the same data.
        PostViewBinder(
            lang = language,
            header = header,
            footer = footer,
            data = data!!,
            listener = listener!!,
            glideRequests = glideRequests,
            showComments = showComments,
            showShare = showShare
        ).bind()

        playImage.setOnClickListener(ActionClickListener(1, this@AudioViewHolder))

        pauseImage.setOnClickListener(MultiClickListener(1, this@AudioViewHolder))

        shareImage.setOnClickListener(ItemClickListener(1, this@AudioViewHolder, data))

        clRoot?.setOnClickListener(FeedItemClickListener(0, this@AudioViewHolder, data))
    }

    companion object {
        const val DEFAULT = 0
    }
}
