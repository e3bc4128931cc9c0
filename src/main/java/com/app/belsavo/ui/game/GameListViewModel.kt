/*
 * Holds the game screens' list state and loading. Each load function posts a loading state into
 * its SingleLiveEvent through loading(), sets the page counter, then launches a coroutine helper
 * that is handed this view model. followGame instead calls api.addGames directly and posts the
 * result into followGameUpdate. page and loading are shared by every loader, so a load on one list
 * changes the counter the others read.
 */
package com.app.clivi.ui.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.profile.AddGamesRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.data.models.response.game.GameAllData
import com.app.clivi.data.models.response.game.GameListData
import app.ui.injection.exploreGamesCoroutine
import app.ui.injection.gameListCoroutine
import app.ui.injection.getAllGamesCoroutine
import app.ui.injection.hashtagListCoroutine
import app.ui.injection.userGamesCoroutine
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.remote.home.ApiService
import network.ApiResult
import state.loading

class GameListViewModel(val api: ApiService) : ViewModel() {

    val gameListData = SingleLiveEvent<ApiResult<BaseResponse<List<GameListData>>>>()
    val followResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val hashtagData = SingleLiveEvent<ApiResult<BaseResponse<List<HashtagData>>>>()
    val allGameData = SingleLiveEvent<ApiResult<BaseResponse<List<GameAllData>>>>()

    /**
     * One counter for all lists: loadGamesByType(loadMore = true) after page 2 gives 3, and a
     * later loadHashtags() puts it back to 1.
     */
    var page = 1
    var loading = false

    fun loadGames(loadMore: Boolean = false) {
        if (loadMore && !loading) return
        // The first argument carries the show-loading flag (loadGamesByType passes showLoading
        // there), so this loader never shows it.
        loading(false, false, gameListData)
        if (loadMore) {
            // Load-more moves to the next page; any other call starts over at page 1.
            page++
        } else {
            page = 1
        }

        // The helper receives the view model itself, so it can read page and api and publish into
        // its events.
        viewModelScope.launch { getAllGamesCoroutine(this@GameListViewModel) }
    }

    fun loadGamesByType(type: String, loadMore: Boolean = false, showLoading: Boolean = false) {
        if (loadMore && !loading) return
        // Callers may ask for a visible loading state here, unlike loadGames and loadHashtags.
        loading(showLoading, false, gameListData)
        if (loadMore) {
            page++
        } else {
            page = 1
        }

        viewModelScope.launch { gameListCoroutine(this@GameListViewModel, type) }
    }

    fun loadHashtags(loadMore: Boolean = false) {
        if (loadMore && !loading) return
        loading(false, false, hashtagData)
        if (loadMore) {
            page++
        } else {
            page = 1
        }

        viewModelScope.launch { hashtagListCoroutine(this@GameListViewModel) }
    }

    fun loadGamesByUser(userId: String, loadMore: Boolean = false, showLoading: Boolean = false) {
        if (loadMore && !loading) return
        loading(showLoading, false, gameListData)
        if (loadMore) {
            page++
        } else {
            page = 1
        }

        // userId is passed as given; GameListFragment waits for it to be resolved before calling.
        viewModelScope.launch { userGamesCoroutine(this@GameListViewModel, userId) }
    }

    /** The explore screen's game rows for the selected tag ("all" gives every row). */
    fun getGamesWithSelectedTags(type: String) {
        loading(false, false, allGameData)
        // There is no load-more path for explore rows, so the page always restarts at 1.
        page = 1
        viewModelScope.launch { exploreGamesCoroutine(this@GameListViewModel, type) }
    }

    /** The game the add-games screen has selected; followGame sends it. */
    var followGameId: String = ""
    val followGameUpdate = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    /** Adds the given games to the user's followed games (profile/addgames). */
    fun followGame(gameIds: ArrayList<String>) {
        loading(false, false, followGameUpdate)
        // viewModelScope runs on the main dispatcher by default, so value can be set directly once
        // addGames returns.
        viewModelScope.launch { followGameUpdate.value = api.addGames(AddGamesRequest(followedIds = gameIds)) }
    }
}
