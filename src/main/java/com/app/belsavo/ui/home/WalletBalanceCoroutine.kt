package com.app.clivi.ui.home

import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.WalletBalanceData

suspend fun saveWalletBalance(
    localFragment: HomeFragment,
    consumed: ApiResult<BaseResponse<WalletBalanceData>>
) {
    // Stores the result's string form, not its parsed fields.
    localFragment.preference.setUserGGCoin(consumed.toString())
}
