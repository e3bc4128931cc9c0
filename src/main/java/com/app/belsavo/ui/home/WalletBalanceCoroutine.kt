package com.app.clivi.ui.home

import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.WalletBalanceData

suspend fun saveWalletBalance(
    localFragment: HomeFragment,
    consumed: ApiResult<BaseResponse<WalletBalanceData>>
) {
    // Stores the balance the result carries (the store screens read it as a number); a failed call stores nothing.
    localFragment.preference.setUserGGCoin((consumed as? ApiResult.Success)?.data?.data?.walletBalance?.toString())
}
