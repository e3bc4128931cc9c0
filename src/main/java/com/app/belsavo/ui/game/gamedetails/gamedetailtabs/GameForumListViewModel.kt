/*
 * Loads a game's forum tab one page at a time, and remembers the current page and hasMore between
 * calls. Each accepted call marks forumListState through loading and writes the page into the
 * request. It then hands this view model and the request to gameForumListContinuation inside
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package com.app.clivi.ui.game.gamedetails.gamedetailtabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.api.GameService
import app.live.SingleLiveEvent
import state.loading
import com.app.clivi.data.models.request.game.GameForumListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameForumListData
import app.game.nav.gameForumListContinuation
import kotlinx.coroutines.launch
import network.ApiResult

class GameForumListViewModel(val apiService: GameService) : ViewModel() {

    val forumListState = SingleLiveEvent<ApiResult<BaseResponse<List<GameForumListData>>>>()
    var page = 1
    var hasMore = false

    fun loadForumList(request: GameForumListRequest, loadMore: Boolean = false) {
        // hasMore starts false, so every loadMore call returns here until something sets it to
        // true.
        if (loadMore && !hasMore) return // block pagination if no more pages
        loading(false, false, forumListState)
        // Example: with page 3, a loadMore call sends page 4, while a plain call resets to 1.
        page = if (loadMore) page + 1 else 1
        // The caller's request object is changed in place and carries this page into the launched
        // work.
        request.page = page
        viewModelScope.launch {
            gameForumListContinuation(this@GameForumListViewModel, request)
        }
    }

    /** The forum tab's form: a first page, whether asked for by the screen or by its retry button. */
    fun getGameForumList(request: GameForumListRequest, isRetry: Boolean = false) = loadForumList(request)
}
