/*
 * Holds the LiveData streams for the e-teams screen and starts their loads. Each load method first
 * posts ApiResult.Loading on one stream, then launches a top-level coroutine in viewModelScope.
 * Two of the three coroutines receive this view model, so they can reach its fields. None of these
 * methods sets a result value itself.
 */
package com.app.clivi.ui.teams.eteams

import app.team.getETeamsCoroutine
import app.team.getOtherCloseETeamListCoroutine
import app.team.getOtherOpenETeamListCoroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.team.MyTeamData
import com.app.clivi.data.models.response.BaseResponse
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.remote.team.TeamApi
import network.ApiResult

class ETeamsViewModel(val api: TeamApi) : ViewModel() {

    val teamsLiveData = SingleLiveEvent<ApiResult<BaseResponse<List<MyTeamData>>>>()

    var page = 1
    var canLoadMore = false

    /**
     * A fresh load resets page to 1, and a pagination call advances it, for example from 1 to 2. A
     * pagination call returns at once while canLoadMore is false. It starts false, and nothing in
     * this class sets it to true.
     */
    fun loadTeams(type: String = "open", isPagination: Boolean = false, isSearch: Boolean = false) {
        if (isPagination && !canLoadMore) return //stop pagination
        page = if (isPagination) page.plus(1)
        else 1

        // isSearch is passed through as the first Loading argument, so the observer can tell a
        // search load from a plain one.
        teamsLiveData.value = ApiResult.Loading(isSearch, false)
        viewModelScope.launch {
            getOtherOpenETeamListCoroutine(this@ETeamsViewModel, type)
        }
    }

    /** The user's own e-teams, for the carousel. */
    fun getClubs() {
        openTeamsLiveData.value = ApiResult.Loading()
        viewModelScope.launch { getETeamsCoroutine(this@ETeamsViewModel) }
    }

    /** The other closed teams. */
    fun getNonPartnerClubs() {
        myTeamsLiveData.value = ApiResult.Loading()
        viewModelScope.launch { getOtherCloseETeamListCoroutine(this@ETeamsViewModel) }
    }


    //MY TEAM
    val myTeamsLiveData = SingleLiveEvent<ApiResult<BaseResponse<List<com.app.clivi.data.models.request.team.MyTeamData>>>>()

    //OPEN TEAMS
    val openTeamsLiveData = SingleLiveEvent<ApiResult<BaseResponse<List<com.app.clivi.data.models.request.team.MyTeamData>>>>()
}
