/*
 * Pairs a record id with its referral code; both are nullable and default to null.
 */
package com.app.clivi.data.models.response.profile

data class ReferralCodeData(
    var _id: String? = null,
    var myReferralCode: String? = null
)
