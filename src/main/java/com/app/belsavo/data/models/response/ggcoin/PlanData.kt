/*
 * Describes one coin plan: its coin amount, price, store ids per platform and Stripe plan id.
 */
package com.app.clivi.data.models.response.ggcoin

/**
 * stripePlanId is the only non-null field, and every other field defaults to null.
 */
data class PlanData(
    var ggCoins: Int? = null,
    var _id: String? = null,
    var inAppIdAndroid: String? = null,
    var inAppIdIOS: String? = null,
    var isOnOffer: Boolean? = null,
    var logo: String? = null,
    var planTitle: String? = null,
    var price: Double? = null,
    var stripePlanId: String = ""
)
