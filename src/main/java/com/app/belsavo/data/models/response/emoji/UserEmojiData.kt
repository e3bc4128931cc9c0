/*
 * Matches EmojiData without status; every field is nullable and null by default.
 */
package com.app.clivi.data.models.response.emoji

data class UserEmojiData(
    var durationHours: Int? = null,
    var emojiMedia: String? = null,
    var _id: String? = null,
    var price: Int? = null,
    var thumbMedia: String? = null,
    var title: String? = null
)
