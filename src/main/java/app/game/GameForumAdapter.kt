/*
 * Shows game forum threads as cards, each with a cover photo, the thread text and topic and
 * comment counts, and reports a tapped card to the OnForumClickListener. The click handler is set
 * once per view holder, not on every bind, and finds its item from the holder's current adapter
 * position.
 */
package app.game

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.belsavo.session.NavConstants
import app.image.load
import app.media.BaseListAdapter
import extensions.inflate
import com.app.clivi.R
import com.app.clivi.data.models.response.game.GameForumListData

class GameForumAdapter(
    @JvmField val listener: OnForumClickListener,
    items: ArrayList<GameForumListData?> = arrayListOf()
) : BaseListAdapter<GameForumListData?>(items) {

    interface OnForumClickListener {
        fun onItemClick(data: GameForumListData)
    }

    inner class GameForumViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The item is read when the card is tapped, not captured at bind, so a recycled
                // holder reports the row it now shows. A null item sends no click.
                items[bindingAdapterPosition]?.let { listener.onItemClick(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardItemBinding.bind(parent.inflate(R.layout.list_item_game_forum))
        return GameForumViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GameForumViewHolder).apply {
            val data = items[position]
            binding.imageView.load(NavConstants.lastMessage + data?.coverPhoto)
            binding.secondView.text = data?.thread
            binding.textView.text = data?.topicCount.toString() + " Discussion"
            binding.firstView.text = data?.commentCount.toString() + " Comment"
        }
    }
}
