/*
 * Binds emoji items into a RecyclerView, each row showing a title and a rounded thumbnail, and
 * reports a tapped emoji to the bottom sheet dialog through EmojiClickListener. The list starts
 * empty and is held by BaseListAdapter as items.
 */
package app.ui.adapters

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import extensions.inflate
import app.image.loadRoundedImage
import app.media.BaseListAdapter

import com.app.clivi.R
import com.app.clivi.data.models.response.emoji.UserEmojiData
import com.app.clivi.databinding.ListItemBottomsheetEmojiBinding
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog

class EmojiAdapter(
    context: FragmentActivity,
    private val mediaPath:String,
    listener: EmojiBottomSheetDialog
) : BaseListAdapter<UserEmojiData?>(ArrayList()) {

    /**
     * Storing the dialog as EmojiClickListener compiles only because EmojiBottomSheetDialog
     * implements this interface.
     */
    private val listener: EmojiClickListener = listener

    interface EmojiClickListener {
        fun onEmojiSelected(emoji: UserEmojiData)
    }


     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmojiViewHolder) {
            items[position]?.let { emoji ->
                holder.binding.run {
                    tvName.text = emoji.title
                    // The URL is plain concatenation with no separator added, so mediaPath
                    // "media/" with thumbMedia "smile.png" gives "media/smile.png".
                    ivEmoji.loadRoundedImage(mediaPath + emoji.thumbMedia)
                    ivEmoji.setOnClickListener {
                        items[position]?.let { listener.onEmojiSelected(it) }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EmojiViewHolder(ListItemBottomsheetEmojiBinding.bind(parent.inflate(R.layout.list_item_bottomsheet_emoji)))
    }

    inner class EmojiViewHolder(val binding: ListItemBottomsheetEmojiBinding) : RecyclerView.ViewHolder(binding.root)

}
