/*
 * Loads a game's live list tab, always from the first page. It marks liveListState through loading
 * and sets both page and the request's page to 1. It then runs gameLiveListContinuation with this
 * view model and request in viewModelScope.
 */
package com.app.clivi.ui.game.gamedetails.gamedetailtabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.api.GameService
import app.live.SingleLiveEvent
import state.loading
import com.app.clivi.data.models.request.game.GameLiveListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameLiveListDataItem
import app.game.nav.gameLiveListContinuation
import kotlinx.coroutines.launch
import network.ApiResult

internal class GameLiveListViewModel(val apiService: GameService) : ViewModel() {

    val liveListState =
        SingleLiveEvent<ApiResult<BaseResponse<List<GameLiveListDataItem>>>>()
    var page = 1

    fun loadLiveList(request: GameLiveListRequest) {
        loading(false, false, liveListState)
        // There is no load-more path here, so page is reset to 1 on every call.
        page = 1
        request.page = page
        viewModelScope.launch {
            gameLiveListContinuation(this@GameLiveListViewModel, request)
        }
    }
}
