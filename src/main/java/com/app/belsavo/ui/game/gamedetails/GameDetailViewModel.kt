package com.app.clivi.ui.game.gamedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.api.GameService
import app.live.SingleLiveEvent
import network.ApiResult
import app.state.postLoadingState
import com.app.clivi.data.models.request.game.AllHashtagByGameRequest
import com.app.clivi.data.models.request.game.GamePostListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.data.models.response.explore.GameDetailResponse
import com.app.clivi.data.models.response.game.GamePostItem
import kotlinx.coroutines.launch

/**
 * A single page counter is shared by both the hashtag and the game post lists. Loading one list
 * moves the page number used by the other.
 */
class GameDetailViewModel(private val apiService: GameService) : ViewModel() {
    /**
     * SingleLiveEvent delivers each result once, so a reattached observer does not replay an old
     * one.
     */
    val gameDetailLiveData = SingleLiveEvent<ApiResult<BaseResponse<GameDetailResponse>>>()
    val hashtagLiveData = SingleLiveEvent<ApiResult<BaseResponse<List<HashtagData>>>>()
    val gamePostLiveData = SingleLiveEvent<ApiResult<BaseResponse<List<GamePostItem>>>>()
    private var page: Int = 1
    var hasMore = false

    fun fetchGameDetail(gameId: String) {
        // The value is set directly, so this must be called on the main thread. Results from the
        // coroutine are posted instead.
        gameDetailLiveData.value = ApiResult.Loading()
        viewModelScope.launch {
            try {
                val result = apiService.fetchGameDetail(gameId)
                gameDetailLiveData.postValue(ApiResult.Success(result))
            } catch (e: Exception) {
                gameDetailLiveData.postValue(ApiResult.Error(e))
            }
        }
    }

    fun loadHashtags(request: AllHashtagByGameRequest, shouldPaginate: Boolean = false) {
        // Further pages load only while hasMore is true. Nothing in this class sets it, so
        // pagination depends on callers updating it.
        if (shouldPaginate && !hasMore) {
            return
        }
        postLoadingState(false, false, hashtagLiveData)
        // A fresh load resets to page 1; pagination moves to the next page. For example, after two
        // paginated calls the page is 3.
        if (shouldPaginate) {
            page++
        } else {
            page = 1
        }
        request.page = page
        viewModelScope.launch {
            try {
                val result = apiService.fetchHashtagsByGame(request)
                hashtagLiveData.postValue(ApiResult.Success(result))
            } catch (e: Exception) {
                hashtagLiveData.postValue(ApiResult.Error(e))
            }
        }
    }

    fun loadGamePosts(request: GamePostListRequest, shouldPaginate: Boolean = false) {
        // This follows the same paging rule as loadHashtags and uses the same page counter.
        if (shouldPaginate && !hasMore) {
            return
        }
        postLoadingState(false, false, gamePostLiveData)
        if (shouldPaginate) {
            page++
        } else {
            page = 1
        }
        request.page = page
        viewModelScope.launch {
            try {
                val result = apiService.fetchGamePosts(request)
                gamePostLiveData.postValue(ApiResult.Success(result))
            } catch (e: Exception) {
                gamePostLiveData.postValue(ApiResult.Error(e))
            }
        }
    }

}
