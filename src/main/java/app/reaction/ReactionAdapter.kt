/*
 * Shows reaction choices in a RecyclerView. Items are held as Any and cast to ReactionItem on
 * bind, so every submitted item must be one. ReactionDiffCallback matches items by type. Each
 * holder is a square, itemWidth on each side, and reports clicks with its last bound reaction.
 */
package app.reaction

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import listeners.ReactionListener
import viewbinding.ReactionItemBinding
import viewutils.LayoutInflaterProvider

/**
 * Reaction selector adapter
 */
public class ReactionAdapter(
    private val itemWidth: Int,
    private val reactionClickListener: ReactionListener,
) : ListAdapter<Any, RecyclerView.ViewHolder>(ReactionDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReactionItemHolder).bind(getItem(position) as ReactionItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ReactionItemBinding.inflate(LayoutInflaterProvider.getLayoutInflater(parent), parent, false)
        return ReactionItemHolder(
            binding = binding,
            itemWidth = itemWidth,
            reactionClickListener = reactionClickListener,
        )
    }

    private class ReactionItemHolder(
        private val binding: ReactionItemBinding,
        itemWidth: Int,
        private val reactionClickListener: ReactionListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var reaction: ReactionItem? = null

        init {
            // Requires the inflated root's layout params to be MarginLayoutParams. Height copies
            // width, so a width of 48 gives a 48 by 48 cell.
            binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = itemWidth
                height = width
            }
            // Set once per holder. The reaction is read when the click happens, so a recycled
            // holder reports its current item, and a click before any bind does nothing.
            binding.root.setOnClickListener {
                reaction?.let(reactionClickListener::onReactionClicked)
            }
        }

        fun bind(reaction: ReactionItem) {
            this.reaction = reaction
            binding.badge.setImageDrawable(reaction.drawable)
        }

        companion object {
            private const val defaultPosition = 0
        }
    }
}
