package app.reaction

import androidx.recyclerview.widget.p

internal class ReactionDiffCallback : p.e_2() {
    override fun a(
        oldItem: Any,
        newItem: Any,
    ): Boolean = (oldItem as ReactionItem) == (newItem as ReactionItem)

    /**
     * Matches on type alone, so items differing only in isMine still match here.
     */
    override fun b(
        oldItem: Any,
        newItem: Any,
    ): Boolean = (oldItem as ReactionItem).type == (newItem as ReactionItem).type
}
