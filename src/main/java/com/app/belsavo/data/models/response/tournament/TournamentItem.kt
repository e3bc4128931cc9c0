/*
 * Holds one tournament's details as plain values; every property is nullable and defaults to null,
 * so any subset can be supplied.
 */
package com.app.clivi.data.models.response.tournament

data class TournamentItem(
    val entryFee: Int? = null,
    val entryFeeCollection: Int? = null,
    val isPaid: Boolean? = null,
    val logo: String? = null,
    val _id: String? = null,
    val title: String? = null,
    val region: String? = null,
    val platform: String? = null,
    val awardType: String? = null,
    val awardOther: String? = null,
    val awardGgCoin: String? = null,
)
