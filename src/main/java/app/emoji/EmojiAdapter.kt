/*
 * Binds EmojiData rows for a RecyclerView. Each row shows the duration, title and price, plus a
 * thumbnail loaded from mediaPath followed by the item's media path. Taps on the row, the buy
 * button and the play icon go to an EmojiActionListener. updateList refills the constructor's list
 * in place and redraws every row. The view holder can swap the thumbnail for an animated version
 * and restore it after three seconds.
 */
package app.emoji

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowEmojiListItemBinding
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.emoji.EmojiData
import com.bumptech.glide.Glide
import extensions.getString
import extensions.inflate
import images.ImageLoader
import java.util.Locale

class EmojiAdapter(
    val mediaPath: String,
     val emojiList: ArrayList<EmojiData?>,
    @JvmField val listener: EmojiActionListener,
    val listType: Int,
    val activity: FragmentActivity
) : BaseListAdapter<EmojiData>(emojiList){

    interface EmojiActionListener {
        fun onEmojiAnimate(pos: Int, emoji: EmojiData, type : Int)
        fun onEmojiBuyClicked(emoji: EmojiData)
        fun onEmojiPlayClicked(emoji: EmojiData)
    }



    /** Shows [list] in place of the emojis shown so far. */
    fun updateList(list: List<EmojiData?>) {
        // Refilling rather than reassigning keeps the same ArrayList object that was passed to
        // BaseListAdapter.
        emojiList.clear()
        emojiList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A null entry is skipped, so its row keeps the views and listeners it had before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmojiViewHolder)
            emojiList[position].let { emoji: EmojiData? ->
                if (emoji != null) {
                    // A durationHours of 24 gives "24 " followed by the hrs label, lowercased in
                    // the default locale.
                    holder.binding.tvValidity.text = "${emoji.durationHours} ${getString(holder.binding.root,
                        R.string.lbl_hrs).lowercase(Locale.getDefault())}"
                    holder.binding.tvEmojiTitle.text = emoji.title
                    // A null price shows as the text "null".
                    holder.binding.btnGGCoins.text = "${emoji.price}"
                    // No separator is added between mediaPath and thumbMedia.
                    ImageLoader.loadImage(holder.binding.ivEmoji, mediaPath + emoji.thumbMedia)

                    // Listeners are reset on each bind, so a recycled row acts on its current
                    // emoji. The position and listType identify the tapped row and its list.
                    holder.binding.layoutEmojiItem.setOnClickListener {
                        listener.onEmojiAnimate(position, emoji, listType)
                    }

                    holder.binding.btnGGCoins.setOnClickListener {
                        listener.onEmojiBuyClicked(emoji)
                    }
                    holder.binding.ivPlayAnimation.setOnClickListener {
                        listener.onEmojiPlayClicked(emoji)
                    }
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =

        EmojiViewHolder(RowEmojiListItemBinding.bind(parent.inflate(R.layout.row_emoji_list_item)))

    /**
     * Inner so that it can read the adapter's activity and mediaPath.
     */
    inner class EmojiViewHolder(val binding: RowEmojiListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Shows the animated emoji for three seconds, then restores the static thumbnail.
        fun loadEmojiMedia(postMedia: String?) {
            binding.ivEmoji.visibility = View.GONE
            binding.ivPlayAnimation.visibility = View.GONE
            binding.ivEmojiToAnimate.visibility = View.VISIBLE
            Glide.with(activity).load(mediaPath + postMedia).into(binding.ivEmojiToAnimate)
            // Each call posts its own restore and none is cancelled. A second call within three
            // seconds is therefore restored at the first call's deadline.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.ivEmoji.visibility = View.VISIBLE
                binding.ivPlayAnimation.visibility = View.VISIBLE
                binding.ivEmojiToAnimate.visibility = View.GONE
            }, 3000)

        }
    }
}
