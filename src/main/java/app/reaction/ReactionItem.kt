/*
 * Picks the selected drawable when isMine is true, else the default, once at construction. That
 * property stays out of data-class equality.
 */
package app.reaction

import reactions.ReactionDrawables

data class ReactionItem(
    val type: String,
    val isMine: Boolean,
    val reactionDrawable: ReactionDrawables.ReactionDrawable,
) {
    val drawable = if (isMine) {
        reactionDrawable.selectedDrawable
    } else {
        reactionDrawable.defaultDrawable
    }
}
