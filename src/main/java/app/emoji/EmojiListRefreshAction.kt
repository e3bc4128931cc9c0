/*
 * Reloads the emoji list for the fragment's current type title by calling getEmoji with a fresh
 * request and true as the second argument.
 */
package app.emoji

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.home.emojistore.EmojiListFragment

class EmojiListRefreshAction(private val fragment: EmojiListFragment) : Function0<Unit> {
    override fun invoke() {
        val refreshData = PaginationRequest(type = fragment.emojiTypeTitle)
        fragment.viewModel.getEmoji(refreshData, true)
    }
}
