/*
 * Fetches one emoji's details and stores the API result in emojiDetailState.
 */
package app.emoji

import com.app.clivi.ui.home.emojistore.EmojiViewModel

internal suspend fun EmojiViewModel.loadEmojiDetail(emojiId : String){
    emojiDetailState.value = api.getEmojiDetails(emojiId)
}
