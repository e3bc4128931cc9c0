/*
 * Each name forwards to the adapter's own call; a refill is clearAll, then addAll.
 */
package app.feed2

import adapters.EmojiAdapter
import com.app.clivi.data.models.response.emoji.FeedEmojiData

/* The video row refills its reactions list under these names. */

fun EmojiAdapter.clearAll() = clearItems()

fun EmojiAdapter.addAll(list: List<FeedEmojiData>) = addItems(list)
