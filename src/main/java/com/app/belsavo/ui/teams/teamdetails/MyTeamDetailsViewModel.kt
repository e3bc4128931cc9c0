/*
 * Drives the team details screen: the team itself, a settings update, the member and donation
 * lists, and actions on members and the team. Each method posts Loading on a SingleLiveEvent
 * before launching its work in viewModelScope. Only getTeamDetails stores a result itself; the
 * other methods hand off to top-level coroutines, and some of those receive this view model.
 * Several actions report on reused streams, as the KDoc on each says, so observers must watch the
 * stream named there. All three paginated loaders share one page and canLoadMore pair.
 */
package com.app.clivi.ui.teams.teamdetails

import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import app.injection.deleteTeamCoroutine
import app.injection.leaveTeamJob
import app.injection.removeMemberJob
import app.injection.assignRevokePrivilegeCoroutine

import app.injection.acceptTeamInviteCoroutine
import app.injection.getDonationHistoryCoroutine
import app.injection.getMemberListCoroutine
import app.injection.openCloseMembersJob

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.PeopleListData
import com.app.clivi.data.models.response.teams.DonationListData
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.remote.team.TeamApi
import network.ApiResult

class MyTeamDetailsViewModel(val api: TeamApi) : ViewModel() {

    val teamDetailsState = SingleLiveEvent<ApiResult<BaseResponse<MyTeamDetailsData>>>()

    /**
     * A null id is sent as the empty string. The response replaces Loading on teamDetailsState
     * once the suspending call returns.
     */
    fun getTeamDetails(teamId: String?) {
        teamDetailsState.value = ApiResult.Loading()
        viewModelScope.launch {
            teamDetailsState.value = api.getMyTeamDetails(teamId.orEmpty())
        }
    }

    val updateState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    /**
     * Loading is posted on updateState. A null id or a null image is passed on as the empty
     * string.
     */
    fun submitTeamUpdate(id: String?, image: String?, isClosed: Boolean) {
        updateState.value = ApiResult.Loading()
        viewModelScope.launch {
            acceptTeamInviteCoroutine(image.orEmpty(), isClosed, id.orEmpty())
        }
    }

    /**
     * joinState, addMemberState and approveState also carry the results of assignRevokePrivilege,
     * removeMember and deleteTeam.
     */
    val joinState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val addMemberState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val approveState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val rejectState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()


    /**PEOPLE*/
    val peopleState = SingleLiveEvent<ApiResult<BaseResponse<List<PeopleListData>>>>()

    val donationsState = SingleLiveEvent<ApiResult<BaseResponse<List<DonationListData>>>>()

    /**
     * This pair is shared by loadDonations, loadPeople and loadTeamMembers. For example, after
     * loadPeople pages to 2, a pagination call from loadTeamMembers moves page to 3.
     */
    var page = 1
    var canLoadMore = false

    fun loadDonations(id: String?, isPagination: Boolean = false) {
        if (isPagination && !canLoadMore) return //stop pagination
        page = if (isPagination) page.plus(1)
        else 1

        // peopleState is reset to a non-search Loading here as well, so a people observer also
        // sees Loading when donations load.
        peopleState.value = ApiResult.Loading(false, false)
        donationsState.value = ApiResult.Loading()
        viewModelScope.launch {
            getDonationHistoryCoroutine(id.orEmpty())
        }
    }

    /**
     * A null teamId is sent as the empty string. isSearch reaches only the Loading value.
     */
    fun loadPeople(
        teamId: String?,
        isPagination: Boolean = false,
        isSearch: Boolean = false
    ) {
        if (isPagination && !canLoadMore) return //stop pagination
        page = if (isPagination) page.plus(1)
        else 1

        peopleState.value = ApiResult.Loading(isSearch, false)
        viewModelScope.launch {
            getMemberListCoroutine(teamId.orEmpty())
        }
    }

    val deleteState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    /** Deletes the team; the answer comes back on approveState. */
    fun deleteTeam(teamId: String) {
        approveState.value = ApiResult.Loading()
        viewModelScope.launch { deleteTeamCoroutine(teamId) }
    }

    /** Leaves the team; the answer comes back on deleteState. */
    fun leaveTeam(request: AssignRevokePrivilegeRequest) {
        deleteState.value = ApiResult.Loading()
        viewModelScope.launch { leaveTeamJob(this@MyTeamDetailsViewModel, request) }
    }

    /** Removes a member; the answer comes back on addMemberState. */
    fun removeMember(request: AssignRevokePrivilegeRequest) {
        addMemberState.value = ApiResult.Loading()
        viewModelScope.launch { removeMemberJob(this@MyTeamDetailsViewModel, request) }
    }

    /** Gives or takes a member's news privilege; the answer comes back on joinState. */
    fun assignRevokePrivilege(request: AssignRevokePrivilegeRequest) {
        joinState.value = ApiResult.Loading()
        viewModelScope.launch { assignRevokePrivilegeCoroutine(request) }
    }

    /**
     * Unlike loadPeople, this passes the view model into openCloseMembersJob and always posts a
     * non-search Loading.
     */
    fun loadTeamMembers(teamId: String, isPagination: Boolean = false) {
        if (isPagination && !canLoadMore) return //stop pagination
        page = if (isPagination) page.plus(1)
        else 1

        peopleState.value = ApiResult.Loading(false, false)
        viewModelScope.launch {
            openCloseMembersJob(this@MyTeamDetailsViewModel, teamId)
        }
    }

}
