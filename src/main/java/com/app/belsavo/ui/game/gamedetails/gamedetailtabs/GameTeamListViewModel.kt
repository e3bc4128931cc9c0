/*
 * Pages through a game's team list, and keeps page and hasMore across calls. Each accepted call
 * marks teamListState through loading and writes the page into the request. It then runs a
 * GameTeamListLoader, built from this view model and the request, inside viewModelScope.
 */
package com.app.clivi.ui.game.gamedetails.gamedetailtabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.api.GameService
import app.live.SingleLiveEvent
import state.loading
import com.app.clivi.data.models.request.game.GameTeamListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameTeamListData
import app.game.nav.GameTeamListLoader
import kotlinx.coroutines.launch
import network.ApiResult

internal class GameTeamListViewModel(val apiService: GameService) : ViewModel() {

    val teamListState =
        SingleLiveEvent<ApiResult<BaseResponse<List<GameTeamListData>>>>()
    var page = 1
    var hasMore = false

    fun loadTeamList(request: GameTeamListRequest, loadMore: Boolean = false) {
        // Load-more calls do nothing while hasMore is false, and it starts false.
        if (loadMore && !hasMore) return
        loading(false, false, teamListState)
        // Example: page 5 with loadMore becomes 6, while a refresh returns to 1.
        page = if (loadMore) page + 1 else 1
        request.page = page
        viewModelScope.launch {
            // invokeSuspend is called directly within the launched coroutine, so the loader's work
            // runs in viewModelScope.
            GameTeamListLoader(this@GameTeamListViewModel, request).invokeSuspend()
        }
    }
}
