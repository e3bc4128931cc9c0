/*
 * Sends the home screen's calls through ApiService in viewModelScope and publishes the answers as
 * one-shot SingleLiveEvent values: the wallet balance, the survey answer and a paged feed. Like,
 * share and ad-displayed calls are sent without publishing their answers. The feed's paging state
 * (page, hasMore, feedList and the running job) carries over between loadFeed calls. Each feed
 * request replaces the one before it.
 */
package com.app.clivi.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.belsavo.pref.PreferenceStore
import app.coroutines.SharedUtils
import app.live.SingleLiveEvent
import app.remote.home.ApiService
import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.home.AdsDisplayedRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.request.instant.SubmitSuveryRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.home.SurveyResponse
import com.app.clivi.data.models.response.home.WalletBalanceData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(val api: ApiService, val pref: PreferenceStore) : ViewModel() {

    val walletBalance = SingleLiveEvent<ApiResult<BaseResponse<WalletBalanceData>>>()
    val surveyData = SingleLiveEvent<ApiResult<BaseResponse<SurveyResponse>>>()
    val feedItem = SingleLiveEvent<FeedListData>()
    val shareUrl = SingleLiveEvent<String>()

    val shareResult = SingleLiveEvent<Pair<String, Int>>()
    val likeResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    /**
     * The feed request in flight; loadFeed cancels it before launching the next, so an older page
     * cannot arrive after a newer request.
     */
    private var job: Job? = null

    /**
     * The last page that loaded successfully; it advances only on success, so a failed load-more
     * asks for the same next page again.
     */
    var page = 1
    /**
     * Starts false, so a load-more before the first successful load returns at once.
     */
    var hasMore = false

    /**
     * Every item loaded since the last fresh load, in page order.
     */
    val feedList = ArrayList<FeedListData>()
    val feedListResult = SingleLiveEvent<ApiResult<BaseResponse<List<FeedListData>>>>()
    val feedPages = SingleLiveEvent<Triple<List<FeedListData>, Int, Int>>()
    val feedPagesData = feedPages

    fun loadWalletData() = getWalletData()

    /* The survey and ad answers under the names the feed's continuations use. */
    val surveyResult get() = surveyData
    val adsDisplayedResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val repository get() = api

    fun getWalletData() {
        val localApi = api
        viewModelScope.launch {
            walletBalance.value = localApi.getWalletBalance()
        }
    }

    /**
     * The answer is not published, so callers get no result from this method.
     */
    fun likeInstant(request: LikeRequest) {
        val localApi = api
        viewModelScope.launch {
            localApi.likeContent(request)
        }
    }

    fun submitSurvey(request: SubmitSuveryRequest) {
        viewModelScope.launch {
            surveyData.value = api.submitSurvey(request)
        }
    }

    fun markAdsDisplayed(request: AdsDisplayedRequest) {
        viewModelScope.launch {
            api.submitAdDisplayed(request)
        }
    }

    fun shareInstant(request: LikeRequest) {
        val localApi = api
        viewModelScope.launch {
            localApi.shareContent(request)
        }
    }

    fun loadFeed(
        forceReload: Boolean = false,
        loadMore: Boolean = false
    ) {
        // Paging further only while more pages are known to exist
        if (loadMore && !hasMore) return
        // A fresh load or a forced reload empties the list before the request goes out; a
        // load-more keeps it.
        if (forceReload || !loadMore) {
            feedList.clear()
        }

        job?.cancel()
        SharedUtils.update(forceReload, loadMore, feedListResult)

        // With page 2, a load-more requests page 3, while a fresh load resets page to 1 and
        // requests page 1.
        val requestPage: Int
        if (loadMore) {
            requestPage = page + 1
        } else {
            page = 1
            requestPage = 1
        }

        job = viewModelScope.launch {
            val data = api.getFeedList(PaginationRequest(page = requestPage))
            feedListResult.value = data
            // On failure, page, hasMore and feedList stay as they were; only feedListResult
            // carries the error.
            if (data is ApiResult.Success) {
                page = requestPage
                val items = data.data?.data ?: emptyList()
                // Any non-empty page counts as having more, so paging stops only after a request
                // returns an empty page.
                hasMore = items.isNotEmpty()
                feedList.addAll(items)
                // Carries the page just added (the screen appends it), the accumulated size and the
                // size of the page, e.g. 20, 40, 20 after two pages of 20.
                feedPages.value = Triple(
                    items,
                    feedList.size,
                    items.size
                )
            }
        }
    }
}
