/*
 * Runs a paged search for users who can be invited to a team, and sends invitations. Each call
 * first posts Loading on its SingleLiveEvent, then posts the TeamApi result once the coroutine in
 * viewModelScope returns. The page counter carries over between calls, so load-more requests
 * continue from the last loaded page.
 */
package com.app.clivi.ui.teams.createteam.viewmodels

import com.app.clivi.data.models.request.team.InviteTeamMembersRequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.PeopleListData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.remote.team.TeamApi
import network.ApiResult

@HiltViewModel
class AddTeamMemberListViewModel @Inject constructor(

private val api: TeamApi) : ViewModel() {

    /**
     * Starts false and is never set in this class, so load-more requests are skipped until other
     * code sets it.
     */
    var canLoadMore: Boolean = false
    val teamMembers = SingleLiveEvent<ApiResult<BaseResponse<List<PeopleListData>>>>()
    val addMemberResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    var page = 1

    fun inviteMember(request: InviteTeamMembersRequest) {
        addMemberResult.value = ApiResult.Loading()
        viewModelScope.launch {
            addMemberResult.value = api.inviteUsers(request)
        }
    }

    /**
     * Loads the member list.
     */
    fun loadMembers(
        request: PaginationRequest,
        isLoadMore: Boolean = false,
        isSilent: Boolean = false,
    ) {
        // A fresh load always runs, while a load-more runs only when canLoadMore is true. For
        // example, from page 3 a load-more asks for page 4 and a fresh load resets to page 1.
        if (isLoadMore.not() || canLoadMore) {

            if (isLoadMore) {
                page++
            } else {
                page = 1
            }
            // The caller's request object is modified in place to carry the chosen page.
            request.page = page
            teamMembers.value = ApiResult.Loading(isSilent, false)

            viewModelScope.launch {
                teamMembers.value = api.searchInviteUsers(request)
            }
        }
    }

}
