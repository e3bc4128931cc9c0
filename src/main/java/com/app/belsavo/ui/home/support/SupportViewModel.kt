/*
 * Holds the support screen's API results in three one-shot LiveData events. Each request first
 * posts Loading to its event, then runs its call in viewModelScope. Emoji loading tracks page and
 * hasNextPage so it can tell a refresh apart from a load-more.
 */
package com.app.clivi.ui.home.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.support.getPremiumEmojiList
import app.home.support.getSubscriptionList
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.home.ApiService
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.subscription.SubscriptionData
import com.app.clivi.data.models.request.home.SubscribePackageRequest
import com.app.clivi.data.models.response.support.PremiumEmojiData
import kotlinx.coroutines.launch

class SupportViewModel(val api: ApiService) : ViewModel() {

    val subscriptionsResult = SingleLiveEvent<ApiResult<BaseResponse<List<SubscriptionData>>>>()
    val emojisResult = SingleLiveEvent<ApiResult<BaseResponse<List<PremiumEmojiData>>>>()
    val postResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    var page = 1

    /**
     * Starts false, so load-more calls return early until something sets this true.
     */
    var hasNextPage: Boolean = false

    fun loadEmojis(userId: String, isLoadMore: Boolean, showLoading: Boolean) {

        // A first load or refresh (isLoadMore false) always goes ahead.
        if (isLoadMore && !hasNextPage) return

        emojisResult.value = ApiResult.Loading(showLoading, false)

        // For example, page 2 with load-more becomes 3, while a refresh goes back to 1.
        if (isLoadMore) page++ else page = 1
        viewModelScope.launch { getPremiumEmojiList(userId) }
    }

    fun fetchSubscriptionList(request: PaginationRequest) {
        subscriptionsResult.value = ApiResult.Loading()
        viewModelScope.launch { getSubscriptionList(request) }
    }

    /** Subscribes the user to the package of [subscription] for the user it names. */
    fun postPayment(subscription: SubscriptionData?) {
        postResult.value = ApiResult.Loading()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            postResult.value = api.subscribePackage(
                SubscribePackageRequest(subscription?.userId.toString(), subscription?._id.toString())
            )
        }
    }
}
