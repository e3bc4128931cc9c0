package com.app.clivi.ui.tournament.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.data.models.response.tournament.RoundDetailsResponse
import com.app.clivi.data.models.response.tournament.TournamentItem
import com.app.clivi.data.models.response.tournament.TournamentListData
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.tournament.TournamentRepository
import network.ApiResult
import paging.ResponsePageInfo

class TournamentListViewModel(val api: TournamentRepository) : ViewModel() {

    /**
     * Shared by tournament items and players, so switching between the two lists restarts or
     * continues from the same counter.
     */
    var page = 1
    /**
     * Load-more calls are skipped while this is false; each page of tournament items sets it from
     * the reply's page totals.
     */
    var hasMore: Boolean = false

    val tournamentListState =
        SingleLiveEvent<ApiResult<BaseResponse<List<TournamentListData>>>>()
    val tournamentItemsState =
        SingleLiveEvent<ApiResult<BaseResponse<List<TournamentItem>>>>()
    val playersState =
        SingleLiveEvent<ApiResult<BaseResponse<List<PlayersItem>>>>()
    val roundDetailsState =
        SingleLiveEvent<ApiResult<BaseResponse<RoundDetailsResponse>>>()

    fun loadTournamentItems(
        type: String? = null,
        contentId: String? = null,
        isLoadMore: Boolean = false,
        showLoader: Boolean = false
    ) {
        // Load-more requests are ignored once there are no further pages
        if (isLoadMore && !hasMore) return
        // A fresh load resets to the first page; load-more advances before the request, so page 2
        // is asked for after page 1.
        if (isLoadMore) page++ else page = 1

        tournamentItemsState.setValue(ApiResult.Loading(showLoader, false))

        viewModelScope.launch {
            api.getTournamentsByType(type, contentId, page)
                .collect {
                    val result = it.body()
                    // Example: page 1 against 3 pages keeps hasMore true.
                    if (result is ApiResult.Success && result.data.status == 1) {
                        hasMore = page < ResponsePageInfo.getTotalPages(result.data)
                    }
                    tournamentItemsState.setValue(result)
                }
        }
    }

    fun loadPlayers(
        contentId: String,
        isLoadMore: Boolean = false,
        showLoader: Boolean = false
    ) {
        // Same guard as the tournament list, reading the shared page state.
        if (isLoadMore && !hasMore) return

        playersState.setValue(ApiResult.Loading(showLoader, false))

        // Here the loading state is emitted before the page changes, unlike loadTournamentItems.
        if (isLoadMore) page++ else page = 1

        viewModelScope.launch {
            api.tournamentCreatedPlayers(contentId, page)
                .collect { playersState.setValue(it.body()) }
        }
    }

    /** The tournament screen's sections (live, upcoming, past, participated, mine) in one call. */
    fun getTournaments() {
        viewModelScope.launch { tournament.list.internal.getAllTournaments(this@TournamentListViewModel) }
    }

    /** All the players or teams that joined the tournament. */
    fun getAllTournamentParticipant(contentId: String) {
        viewModelScope.launch {
            tournament.list.internal.getAllTournamentParticipant(this@TournamentListViewModel, contentId)
        }
    }

    /** Pull to refresh: the first page again, without the loader. */
    fun loadTournamentItems(type: String?, isRefresh: Boolean) =
        loadTournamentItems(type, null, isLoadMore = false, showLoader = !isRefresh)

    /** Pull to refresh of the players: the first page again. */
    fun loadPlayers(refresh: Boolean, contentId: String) =
        loadPlayers(contentId, isLoadMore = false, showLoader = !refresh)

    /** The next page of the players, kept after those already loaded. */
    fun loadPlayers(contentId: String, useCache: Boolean) =
        loadPlayers(contentId, isLoadMore = useCache, showLoader = false)

    /** The rounds of the tournament, for its bracket. */
    fun getTournamentRounds(tournamentId: String) {
        viewModelScope.launch { tournament.list.internal.getTournamentRounds(this@TournamentListViewModel, tournamentId) }
    }
}
