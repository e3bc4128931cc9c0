/*
 * Pairs an id with an integer wallet balance, both nullable.
 */
package com.app.clivi.data.models.response.home

data class WalletBalanceData(
    var id: String? = null,
    var walletBalance: Int? = null
)
