/*
 * Shows a list of emoji reactions. Each row shows its total count, its thumbnail loaded from
 * mediaPath joined with the reaction's thumbMedia, and a border when isReacted is true. A tap on a
 * row hands that emoji and the adapter's emojiSource string to the listener. FeedAdapter
 * implements that listener and passes the string on as a post id.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.emoji.FeedEmojiData
import extensions.inflate
import app.image.loadImage
import databinding.EmojiItemBinding

class EmojiAdapter(
    private val mediaPath : String,
    private val emojiSource : String?,
    private val listener : EmojiClickListener?,
    items : ArrayList<FeedEmojiData?> = ArrayList()
) : BaseListAdapter<FeedEmojiData>(items) {

    /** The emoji listener and its source under the names that adapters.FeedItemClickListener reads. */
    @JvmField val dataClickListener: EmojiClickListener? = listener
    /**
     * A null emojiSource becomes an empty string here, which is the same value the click listener
     * sends.
     */
    @JvmField val lastSelectedMemojiPosition: String = emojiSource.orEmpty()

    interface EmojiClickListener{
        fun onEmojiSelected(data: FeedEmojiData?, source: String)
    }

    inner class EmojiViewHolder(val binding: EmojiItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmojiViewHolder) {
            // A row whose item is null binds nothing, so a recycled view keeps whatever it showed
            // before.
            val data: FeedEmojiData? = items[position]
            data?.let {
                holder.binding.tvCount.text = it.totalCount.toString()
                holder.binding.ivEmoji.loadImage(mediaPath +it.postReaction?.thumbMedia)
                if (it.isReacted == true){
                    holder.binding.rootEmojiBorder.visibility = View.VISIBLE
                }else{
                    // INVISIBLE rather than GONE keeps the border's space, so reacted and
                    // unreacted rows take the same size.
                    holder.binding.rootEmojiBorder.visibility = View.INVISIBLE
                }

                with(holder.binding.rootEmoji) {
                    // A fresh listener is set on every bind, replacing the one a recycled view
                    // held for its earlier item.
                    setOnClickListener(FeedItemClickListener(position, data = it))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EmojiViewHolder(EmojiItemBinding.bind(parent.inflate(R.layout.list_item_emoji)))
    }


    private inner class FeedItemClickListener(private val position: Int,
        val data : FeedEmojiData)
        : View.OnClickListener {

        override fun onClick(v: View?) {
            // The second argument is the adapter-wide source, never a value from the tapped item.
            listener?.onEmojiSelected(data, emojiSource.orEmpty())
        }

    }
}
