/*
 * Pages through a game's recruitment list, and keeps page and hasMore across calls. Each accepted
 * call marks recruitmentListState through loading and sets the request's page. It then runs a
 * GameRecruitmentListLoader, built from this view model and the request, inside viewModelScope.
 */
package com.app.clivi.ui.game.gamedetails.gamedetailtabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.api.GameService
import app.live.SingleLiveEvent
import state.loading
import com.app.clivi.data.models.request.game.GameRecruitmentListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameRecruitmentListData
import app.game.nav.GameRecruitmentListLoader
import kotlinx.coroutines.launch
import network.ApiResult

internal class GameRecruitmentListViewModel(val apiService: GameService) : ViewModel() {

    val recruitmentListState =
        SingleLiveEvent<ApiResult<BaseResponse<List<GameRecruitmentListData>>>>()
    var page = 1
    var hasMore = false

    fun loadRecruitmentList(request: GameRecruitmentListRequest, loadMore: Boolean = false) {
        // A load-more call is dropped while hasMore is false, which is its starting value, so
        // nothing is fetched and nothing is marked loading.
        if (loadMore && !hasMore) return
        loading(false, false, recruitmentListState)
        // Example: from page 2, loadMore gives 3, and any other call restarts at 1.
        page = if (loadMore) page + 1 else 1
        request.page = page
        viewModelScope.launch {
            GameRecruitmentListLoader(this@GameRecruitmentListViewModel, request).invokeSuspend()
        }
    }
}
