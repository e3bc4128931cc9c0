/*
 * Keeps paging state for a transaction list and starts a transaction request in the view model's
 * coroutine scope. transactionsState is the single-delivery event handed to loading before each
 * request.
 */
package com.app.clivi.ui.profile.settings.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import state.loading
import app.profile.transactions.safeGetTransactions
import app.live.SingleLiveEvent
import app.remote.profile.ProfileApi
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.TransactionListData
import kotlinx.coroutines.launch

class PaymentsViewModel(val api: ProfileApi) : ViewModel() {

    val transactionsState =
        SingleLiveEvent<ApiResult<BaseResponse<List<TransactionListData>>>>()
    var canLoadMore = false
    var page = 1

    fun loadTransactions(id: String, loadMore: Boolean = false, showProgress: Boolean = false) {
        // A load-more call while canLoadMore is false returns early, leaving page and
        // transactionsState untouched.
        if (loadMore && !canLoadMore) return
        loading(false, showProgress, transactionsState)

        // The page counter is advanced before the request, which asks for that page of the type.
        if (loadMore) page++ else page = 1
        // viewModelScope cancels this request when the view model is cleared.
        viewModelScope.launch {
            safeGetTransactions(id)
        }
    }
}
