// Stand-in for the chat SDK's reaction click listener that app/reaction/ReactionAdapter hands each
// tapped reaction to.
package listeners

import app.reaction.ReactionItem

fun interface ReactionListener {
    fun onReactionClicked(reaction: ReactionItem)
}
