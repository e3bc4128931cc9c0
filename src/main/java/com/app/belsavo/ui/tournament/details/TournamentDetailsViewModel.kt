/*
 * Keeps one observable state per tournament request and fills each one from TournamentRepository
 * calls run in viewModelScope, so pending work stops when the ViewModel is cleared. For joining a
 * tournament and submitting a result, a Loading value is posted first and the repository's
 * ApiResult replaces it when the call returns.
 */
package com.app.clivi.ui.tournament.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.live.SingleLiveEvent
import app.tournament.TournamentRepository

import com.app.clivi.data.models.request.tournament.ParticipateRequest
import com.app.clivi.data.models.request.tournament.SubmitResultRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.tournament.TournamentDetailsResponse
import com.app.clivi.data.models.response.tournament.TournamentLobbyData

import kotlinx.coroutines.launch

import network.ApiResult

class TournamentDetailsViewModel(
    val api: TournamentRepository
) : ViewModel() {
    /**
     * Filled by the details load, which is handed this ViewModel rather than posting here
     * directly.
     */
    val detailsState =
        SingleLiveEvent<ApiResult<BaseResponse<TournamentDetailsResponse>>>()
    val participateState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val leaveState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val submitResultState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val lobbyState =
        SingleLiveEvent<ApiResult<BaseResponse<List<TournamentLobbyData>>>>()

    /**
     * Observers see Loading and then the result; calling again while a request runs starts a
     * second independent call, and whichever finishes last is the value left behind.
     */
    fun participateTournament(request: ParticipateRequest) {
        participateState.postValue(ApiResult.Loading())
        viewModelScope.launch {
            val res = api.participate(request)
            participateState.postValue(res)
        }
    }


    /**
     * Follows the same Loading-then-result order as participateTournament, on submitResultState.
     */
    fun submitTournamentResult(request: SubmitResultRequest) {
        submitResultState.postValue(ApiResult.Loading())
        viewModelScope.launch {
            val res = api.submitResult(request)
            submitResultState.postValue(res)
        }
    }

    /** Loads the tournament into detailsState. */
    fun getTournamentDetails(tournamentId: String) {
        // Unlike the two calls above, nothing is posted here before launching; the launched block
        // receives this ViewModel and the id.
        viewModelScope.launch(block = tournament.details.async.GetTournamentDetailsCoroutine(this, tournamentId))
    }

    /** Loads the tournament's lobby (its rounds and matches) into lobbyState. */
    fun getTournamentLobbyDetails(tournamentId: String) {
        viewModelScope.launch(block = tournament.details.async.GetTournamentLobbyCoroutine(this, tournamentId))
    }
}
