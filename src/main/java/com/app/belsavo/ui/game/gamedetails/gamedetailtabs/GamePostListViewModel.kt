/*
 * Loads a game's post list tab, one first page per call. It marks postListState through loading,
 * sets the request's page to 1 and runs gamePostListContinuation with this view model and request
 * in viewModelScope.
 */
package com.app.clivi.ui.game.gamedetails.gamedetailtabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.api.GameService
import app.live.SingleLiveEvent
import state.loading
import com.app.clivi.data.models.request.game.GamePostListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameDetailsPostResponse
import app.game.nav.gamePostListContinuation
import kotlinx.coroutines.launch
import network.ApiResult

internal class GamePostListViewModel(val apiService: GameService) : ViewModel() {

    val postListState =
        SingleLiveEvent<ApiResult<BaseResponse<List<GameDetailsPostResponse>>>>()
    var page = 1

    fun loadPostList(request: GamePostListRequest) {
        loading(false, false, postListState)
        page = 1
        // The request is changed in place before the launch, so its page is fixed before the
        // coroutine starts.
        request.page = page
        viewModelScope.launch {
            gamePostListContinuation(this@GamePostListViewModel, request)
        }
    }
}
