package com.app.clivi.data.models.response.subscription

/** A subscription package of the support screen: its title, length, price and store product id. */
data class SubscriptionData(
    val _id: String? = null,
    val packageTitle: String? = null,
    val durationMonth: Int? = null,
    val price: Double? = null,
    val inAppIdAndroid: String? = null,
    /** The user whose support the package subscribes to; the screen sets it before paying. */
    var userId: String? = null
)
