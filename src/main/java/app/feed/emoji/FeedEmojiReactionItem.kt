/*
 * Holds one triple of emoji data and two strings as a value.
 */
package app.feed.emoji

import com.app.clivi.data.models.response.emoji.FeedEmojiData

data class FeedEmojiReactionItem constructor(
    val emojiData: Triple<List<FeedEmojiData>, String, String>
)
