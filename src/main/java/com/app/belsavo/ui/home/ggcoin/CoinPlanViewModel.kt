/*
 * Holds the results of the coin-plan calls to ApiService as single-shot live events that a screen
 * observes. Each request method first posts a Loading state, then launches a coroutine in
 * viewModelScope whose API result replaces it, so observers see Loading before the outcome. Both
 * list loaders reset the shared currentPage and the request's own page to 1, so every call fetches
 * the first page.
 */
package com.app.clivi.ui.home.ggcoin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.home.BuyPlanRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.ggcoin.AllPlanData
import com.app.clivi.data.models.response.ggcoin.PlanData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.home.ApiService

@HiltViewModel
class CoinPlanViewModel @Inject constructor(val api: ApiService) : ViewModel() {
    val allPlans = SingleLiveEvent<ApiResult<BaseResponse<List<AllPlanData>>>>()
    val trendingPlans = SingleLiveEvent<ApiResult<BaseResponse<List<PlanData>>>>()
    /**
     * Set to 1 by both loaders and by the trending-list observer in TrendingPlanListFragment.
     */
    var currentPage: Int = 1
    val purchaseResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    fun getAllPlans(request: PaginationRequest) {
        currentPage = 1
        // Mutates the caller's request object, so a page the caller set is overwritten.
        request.page = 1
        allPlans.value = ApiResult.Loading(false, false)
        viewModelScope.launch { allPlans.value = api.getAllPlans(request) }
    }

    fun getTrendingPlans(request: PaginationRequest) {
        currentPage = 1
        request.page = 1
        trendingPlans.value = ApiResult.Loading(false, false)
        viewModelScope.launch { trendingPlans.value = api.getPlans(request) }
    }

    fun buyGGCoinPlan(request: BuyPlanRequest) {
        // Uses Loading's default arguments, unlike the list loaders, which pass false twice.
        purchaseResult.value = ApiResult.Loading()
        viewModelScope.launch { purchaseResult.value = api.purchasePlan(request) }
    }
}
