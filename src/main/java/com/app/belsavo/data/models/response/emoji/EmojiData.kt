/*
 * Holds one emoji's media, thumbnail, title, price and duration; every field is nullable and null
 * by default.
 */
package com.app.clivi.data.models.response.emoji

data class EmojiData(
    var durationHours: Int? = null,
    var emojiMedia: String? = null,
    var _id: String? = null,
    var price: Int? = null,
    var status: Boolean? = null,
    var thumbMedia: String? = null,
    var title: String? = null
)
