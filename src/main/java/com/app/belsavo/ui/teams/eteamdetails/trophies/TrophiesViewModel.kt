/*
 * Holds the paging state for a team's trophy list and starts each fetch in viewModelScope, so it
 * is cancelled when the view model is cleared.
 */
package com.app.clivi.ui.teams.eteamdetails.trophies

import app.trophies.getTrophies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import app.remote.team.TeamApi
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.teams.TrophyListData
import network.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TrophiesViewModel @Inject constructor(val api: TeamApi) : ViewModel() {
    var page = 1
    var canLoadMore = false
    val stateLiveData = SingleLiveEvent<ApiResult<BaseResponse<List<TrophyListData>>>>()

    fun loadTrophies(teamId: String, isLoadMore: Boolean = false) {
        if (!isLoadMore || canLoadMore) {
            // A fresh load sets page to 1. A load-more moves it forward by one, for example from 3
            // to 4, before fetching.
            page = if (isLoadMore) ++page else 1
            viewModelScope.launch {
                getTrophies(teamId)
            }
        }
    }
}
