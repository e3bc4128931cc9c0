/*
 * Groups emoji entries with a total count and a type label.
 */
package com.app.clivi.data.models.response.emoji

data class EmojiList(
    var list: List<EmojiData>? = null,
    var total: Int? = null,
    var type: String? = null
)
