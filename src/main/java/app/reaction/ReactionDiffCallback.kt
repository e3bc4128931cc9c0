/*
 * Matches reactions by type and redraws a match when any constructor field differs, such as
 * isMine. Both casts require ReactionItem.
 */
package app.reaction

import androidx.recyclerview.widget.DiffUtil

internal class ReactionDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean = (oldItem as ReactionItem) == (newItem as ReactionItem)

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean = (oldItem as ReactionItem).type == (newItem as ReactionItem).type
}
