package com.app.clivi.data.models.response.support

/** A premium emoji of the support screen: its title, image, price and whether the user owns it. */
data class PremiumEmojiData(
    val _id: String? = null,
    val title: String? = null,
    val thumbMedia: String? = null,
    val price: Int? = null,
    var isPurchased: Boolean? = null,
    /** The animated media and the store id under which the emoji is bought. */
    val emojiMedia: String? = null,
    val emojiStoreId: String? = null
)
