package com.app.clivi.ui.home.emojistore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emoji.loadEmojiDetail
import app.emoji.loadEmojiTypeList
import app.emoji.loadUserEmojis as fetchUserEmojis
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.home.ApiService
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.home.ReactEmojiRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.emoji.EmojiData
import com.app.clivi.data.models.response.emoji.EmojiList
import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.data.models.response.emoji.UserEmojiData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EmojiViewModel @Inject constructor(
    val api: ApiService
) : ViewModel() {
    fun buyEmoji(id: String) {
        // Loading is set on the main thread before the call so the observer can show progress; the
        // result replaces it when the request finishes.
        buyEmojiState.value = ApiResult.Loading()
        viewModelScope.launch {
            buyEmojiState.value = api.buyEmoji(id)
        }
    }

    fun getEmojiDetail(emojiId: String) {
        emojiDetailState.value = ApiResult.Loading()
        viewModelScope.launch { loadEmojiDetail(emojiId) }
    }

    fun reactOnEmoji(request: ReactEmojiRequest) {
        reactEmojiState.value = ApiResult.Loading()
        viewModelScope.launch {
            reactEmojiState.value = api.reactEmoji(request)
        }
    }

    /** ---------------- LIVE DATA ---------------- **/

    val emojiListState = SingleLiveEvent<ApiResult<BaseResponse<List<EmojiList>>>>()
    /**
     * SingleLiveEvent delivers each result once, so a rotated screen does not replay an old
     * result.
     */
    val emojiDataState = SingleLiveEvent<ApiResult<BaseResponse<List<EmojiData>>>>()
    val emojiDetailState = SingleLiveEvent<ApiResult<BaseResponse<EmojiData>>>()
    val buyEmojiState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val userEmojiState = SingleLiveEvent<ApiResult<BaseResponse<List<UserEmojiData>>>>()
    val reactEmojiState = SingleLiveEvent<ApiResult<BaseResponse<List<FeedEmojiData>>>>()


    /** ---------------- pagination ---------------- **/
    var page = 1
    /**
     * Starts false, so load-more is ignored until a loaded page reports that more exist.
     */
    var hasMore = false

    /**
     * Load emoji list of the type set in the request
     * @param paginationRequest contains type which one them to fetch
     * @param loadMore is used to stop api call if no more list available
     * */
    fun loadEmojiList(
        paginationRequest: PaginationRequest,
        loadMore: Boolean = false,
        loader: Boolean = false
    ) {

        // Next-page requests stop once the last response reported no more pages; a fresh load
        // always proceeds.
        if (loadMore && !hasMore) return

        // Load-more moves to the next page, for example from 2 to 3, while a fresh load resets to
        // page 1.
        page = if (loadMore) page.plus(1) else 1

        paginationRequest.page = page

        // The loading flag decides whether a visible loader is shown; by default the request runs
        // in the background.
        emojiDataState.value = (ApiResult.Loading(loader, false))
        viewModelScope.launch { loadEmojiTypeList(paginationRequest) }

    }

    /** ---------------- USER EMOJI ---------------- **/
    /**
     * fetch User's Emoji List
     * @param paginationRequest this is meant to fetch user emoji list with or without pagination
     * * by default loader is off to perform operation in background.
     * */
    fun loadUserEmojis(
        paginationRequest: PaginationRequest,
        loadMore: Boolean = false,
        loader: Boolean = false
    ) {
        // Shares page and hasMore with loadEmojiList, so alternating the two lists resets or
        // advances the same counter.
        if (loadMore && !hasMore) return

        page = if (loadMore) page.plus(1) else 1

        paginationRequest.page = page
        userEmojiState.value = (ApiResult.Loading(loader, false))
        viewModelScope.launch { fetchUserEmojis(paginationRequest) }

    }

    /** The name the list screen's refresh and paging give [loadEmojiList]. */
    fun getEmoji(paginationRequest: PaginationRequest, isLoadMore: Boolean = false) =
        loadEmojiList(paginationRequest, isLoadMore)

    /** The name the premium support screen gives [buyEmoji]. */
    fun callBuyEmojiApi(id: String?) = buyEmoji(id.toString())
}
