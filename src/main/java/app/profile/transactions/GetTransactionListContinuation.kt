/*
 * Fetches one page of transactions for a filter type, publishes the result to transactionsState
 * and recomputes canLoadMore from a successful response.
 */
package app.profile.transactions

import pagination.PaginationHelper
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import paging.ResponsePageInfo
import network.ApiResult
import com.app.clivi.ui.profile.settings.payments.PaymentsViewModel

suspend fun PaymentsViewModel.safeGetTransactions(filterType: String) {
    // also runs before setValue, so canLoadMore is already updated when observers see the new
    // state. A failure, a non-BaseResponse body or a status other than 1 leaves canLoadMore
    // unchanged.
    transactionsState.setValue(
        api.getTransactionList(
            PaginationRequest(
                type = filterType,
                page = page
            )
        ).also { result ->
            ((result as? ApiResult.Success)?.data as? BaseResponse<*>)?.let { response ->
                // More pages remain while fewer items than the total have been loaded
                if (response.status == 1)
                    canLoadMore = PaginationHelper.currentCount(response, page) < ResponsePageInfo.totalCount(response)
            }
        }
    )

}
