/*
 * Retries loading the emoji list for the fragment's type title by calling getEmoji with a fresh
 * request and isLoadMore set to true.
 */
package app.emoji

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.home.emojistore.EmojiListFragment

class EmojiListRetryAction(private val fragment: EmojiListFragment) : Function0<Unit> {
    override fun invoke() {
        val retryData = PaginationRequest(type = fragment.emojiTypeTitle)
        fragment.viewModel.getEmoji(retryData, isLoadMore = true)
    }
}
