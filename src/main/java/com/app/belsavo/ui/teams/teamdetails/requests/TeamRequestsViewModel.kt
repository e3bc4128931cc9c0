package com.app.clivi.ui.teams.teamdetails.requests

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.team.AcceptRejectTeamRequest
import com.app.clivi.data.models.request.team.InviteTeamMembersRequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.team.TeamApi
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.teams.RequestListData
import kotlinx.coroutines.launch

/**
 * Requests page like news and partners: page starts at 1 and hasMore stays false until the caller
 * sets it.
 */
class TeamRequestsViewModel(private val api: TeamApi) : ViewModel() {

    val requestsList = SingleLiveEvent<ApiResult<BaseResponse<List<RequestListData>>>>()
    val approveResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val rejectResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    /** The answer to a join request the user sent to a team's owner. */
    val teamsRequest = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    /** Sends the user's request to join the team to its owner; the answer comes back on teamsRequest. */
    fun approveState(teamId: String) {
        teamsRequest.value = ApiResult.Loading()
        viewModelScope.launch {
            teamsRequest.value = api.sendJoinRequest(InviteTeamMembersRequest(teamId = teamId))
        }
    }

    var page = 1

    /** Accepts or rejects a join request; the answer to either comes back on rejectResult, which the requests screen hears. */
    fun sendRequestDecision(request: AcceptRejectTeamRequest) {
        val state = rejectResult
        state.value = ApiResult.Loading()
        viewModelScope.launch {
            state.value = api.approveRejectRequest(request)
        }
    }
    var hasMore = false

    fun loadRequests(
        teamId: String,
        loadMore: Boolean = false,
        showLoading: Boolean = false
    ) {
        // Further pages are only requested while more are available
        if (!loadMore || hasMore) {
            if (loadMore) {
                // Incremented before launching, so the fetch always uses the new page number.
                page++
            } else {
                page = 1
            }
            requestsList.value = ApiResult.Loading(showLoading, false)
            viewModelScope.launch {
                requestsList.value = api.getTeamRequestList(PaginationRequest(teamId = teamId, page = page))
            }
        }
    }

}
