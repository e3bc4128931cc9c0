/*
 * Holds the data requests for the game detail screen and publishes their results as ApiResult
 * values on three SingleLiveEvent streams. Each loader sets a loading state, then launches the
 * matching fetch function in viewModelScope with this view model as its target. The page and
 * hasMore fields are one pagination cursor that loadHashtags and loadGamePosts both read and
 * write.
 */
package com.app.clivi.ui.game.gamedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.api.GameService
import app.game.detail.fetchAllHashtagsByGame
import app.game.detail.fetchGameInfo
import app.game.detail.fetchGamePostList
import app.live.SingleLiveEvent
import network.ApiResult
import state.loading
import com.app.clivi.data.models.request.game.AllHashtagByGameRequest
import com.app.clivi.data.models.request.game.GamePostListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.data.models.response.explore.GameDetailResponse
import com.app.clivi.data.models.response.game.GamePostItem
import kotlinx.coroutines.launch

class GameDetailViewModel(val apiService: GameService) : ViewModel() {
    val gameDetailLiveData = SingleLiveEvent<ApiResult<BaseResponse<GameDetailResponse>>>()
    val hashtagLiveData = SingleLiveEvent<ApiResult<BaseResponse<List<HashtagData>>>>()
    val gamePostLiveData = SingleLiveEvent<ApiResult<BaseResponse<List<GamePostItem>>>>()
    /**
     * Both loaders share this cursor: paging hashtags after paging posts continues from the posts'
     * page number, unless one of them is called with shouldPaginate false, which resets it.
     */
    var page: Int = 1
    var hasMore = false

    fun fetchGameDetail(gameId: String) {
        // Loading is posted synchronously, before the coroutine starts, so an observer sees it
        // ahead of any result.
        gameDetailLiveData.value = ApiResult.Loading()
        viewModelScope.launch { fetchGameInfo(this@GameDetailViewModel, gameId) }
    }

    fun loadHashtags(request: AllHashtagByGameRequest, shouldPaginate: Boolean = false) {
        // Further pages load only while hasMore is true; fetchAllHashtagsByGame sets it from the
        // response.
        if (shouldPaginate && !hasMore) {
            return
        }
        loading(false, false, hashtagLiveData)
        if (shouldPaginate) {
            // Starting from page 1, two paginated calls request pages 2 and then 3; a
            // non-paginated call resets the cursor to 1.
            page++
        } else {
            page = 1
        }
        // The caller's request object is changed in place to carry the computed page.
        request.page = page
        viewModelScope.launch { fetchAllHashtagsByGame(this@GameDetailViewModel, request) }
    }

    fun loadGamePosts(request: GamePostListRequest, shouldPaginate: Boolean = false) {
        // This uses the same shared hasMore as the hashtag guard, so it reflects whichever list
        // was fetched last.
        if (shouldPaginate && !hasMore) {
            return
        }
        loading(false, false, gamePostLiveData)
        if (shouldPaginate) {
            page++
        } else {
            page = 1
        }
        request.page = page
        viewModelScope.launch { fetchGamePostList(this@GameDetailViewModel, request) }
    }

}
