/*
 * Wraps a mutable emoji list that has no default, so every construction must supply it.
 */
package com.app.clivi.data.models.response.emoji

data class EmojiTypeData(
    var data: MutableList<EmojiData>
)
