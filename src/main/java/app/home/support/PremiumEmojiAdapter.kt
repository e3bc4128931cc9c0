/*
 * Lists premium emojis, each with its title and a thumbnail loaded from mediaPath joined to the
 * item's thumbMedia. Emojis that are not purchased get an overlay and a lock tick. A tap on the
 * overlay goes to EmojiLockClickListener, and a tap on the image goes to PlanClickListener; both
 * receive the item, this adapter and the position. The same list object is given to
 * BaseListAdapter as a list of nullable elements.
 */
package app.home.support

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PremiumEmojiItemBinding
import app.ralnoza.PlanClickListener
import extensions.inflate
import app.image.loadImage
import app.listeners.EmojiLockClickListener
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.support.PremiumEmojiData

class PremiumEmojiAdapter(
    val mediaPath: String,
    @JvmField val listener: OnEmojiClickListener,
    val emojis: ArrayList<PremiumEmojiData> = arrayListOf()
) : BaseListAdapter<PremiumEmojiData>(emojis as ArrayList<PremiumEmojiData?>) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmojiViewHolder) {
            val item = emojis[position]
            item?.let {
                holder.binding.apply {
                    tvEmojiName.text = item.title
                    // The path is plain string concatenation, so mediaPath must already end with
                    // any separator that thumbMedia lacks.
                    ivEmoji.loadImage(mediaPath + item?.thumbMedia)

                    // Only an explicit false counts as locked. A null isPurchased takes the else
                    // branch and hides the lock.
                    if (item.isPurchased == false) {
                        ivDisableEmoji.visibility = View.VISIBLE
                        ivEmojiLockTick.visibility = View.VISIBLE
                    } else {
                        ivDisableEmoji.visibility = View.GONE
                        ivEmojiLockTick.visibility = View.GONE
                    }
                }
                // The lock listener is attached even when the overlay is GONE, but a GONE view
                // receives no taps, so it only fires for locked items.
                holder.binding.ivDisableEmoji.setOnClickListener(
                    EmojiLockClickListener(
                        item,
                        this,
                        position
                    )
                )
                holder.binding.ivEmoji.setOnClickListener(PlanClickListener(item, this, position))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = parent.inflate(R.layout.row_premium_support_item)
        val binding = PremiumEmojiItemBinding.bind(inflater)
        return EmojiViewHolder(binding)
    }

    /**  ViewHolder for a premium emoji item. */
    inner class EmojiViewHolder(val binding: PremiumEmojiItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /** Interface for handling emoji item click events. */
    fun interface OnEmojiClickListener {
        /** Callback for when an emoji item is clicked. */
        fun onEmojiClicked(emojiData: PremiumEmojiData)
    }
}
