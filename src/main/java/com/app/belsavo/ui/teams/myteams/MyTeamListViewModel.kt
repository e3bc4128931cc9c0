/*
 * Loads the user's own team list. It posts Loading on myTeamsLiveData, then runs getMyTeamList in
 * viewModelScope.
 */
package com.app.clivi.ui.teams.myteams

import app.ui.myteams.getMyTeamList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.team.MyTeamData
import com.app.clivi.data.models.response.BaseResponse
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.remote.team.TeamApi
import network.ApiResult

class MyTeamListViewModel(val api: TeamApi) : ViewModel() {

    /**Live Data*/
    val myTeamsLiveData = SingleLiveEvent<ApiResult<BaseResponse<List<MyTeamData>>>>()

    var page = 1
    var canLoadMore = false

    /**
     * Paging works as in the e-teams loader: page goes back to 1 unless this is a pagination call,
     * and paging stops while canLoadMore is false. A null key is sent as the empty string.
     */
    fun loadMyTeams(key: String? = null, isPagination: Boolean = false, isSearch: Boolean = false) {
        if (isPagination && !canLoadMore) return //stop pagination
        page = if (isPagination) page.plus(1)
        else 1

        myTeamsLiveData.value = ApiResult.Loading(isSearch, false)
        viewModelScope.launch {
            getMyTeamList(key.orEmpty())
        }
    }
}
