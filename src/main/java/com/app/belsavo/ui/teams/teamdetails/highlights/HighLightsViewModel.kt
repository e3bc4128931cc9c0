/*
 * Holds the team-highlights screen's delete and feed-loading state as single-fire LiveData events;
 * each request first publishes a Loading value, then a coroutine in viewModelScope does the rest.
 * Paging is tracked in page and hasMore, which loadHighlights reads and updates before calling
 * highlightList.
 */
package com.app.clivi.ui.teams.teamdetails.highlights

import o9.highlightList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import app.remote.team.TeamApi
import com.app.clivi.data.models.request.team.DeleteHighlightRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedListData
import kotlinx.coroutines.launch
import network.ApiResult

class HighLightsViewModel(val api: TeamApi) : ViewModel() {

    val deleteState: SingleLiveEvent<ApiResult<BaseResponse<Any>>> = SingleLiveEvent()

    fun deleteHighlight(teamId: String, highlightId: String) {
        // Set synchronously, before the coroutine starts, so observers see Loading ahead of the
        // API result.
        deleteState.value = ApiResult.Loading()
        viewModelScope.launch {
            val response = api.deleteHighlight(DeleteHighlightRequest(teamId, highlightId))
            deleteState.value = response
        }
    }

    val feedState: SingleLiveEvent<ApiResult<BaseResponse<List<FeedListData>>>> =
        SingleLiveEvent()
    var page = 1
    var hasMore = false

    companion object {
        fun loadHighlights(
            model: HighLightsViewModel,
            teamId: String,
            isLoadMore: Boolean = false,
            showLoading: Boolean = false
        ) {
            // hasMore starts false, so load-more calls are ignored until something sets it true; a
            // fresh load always resets page to 1.
            if (isLoadMore && !model.hasMore) return
            if (isLoadMore) model.page += 1 else model.page = 1
            model.feedState.value = ApiResult.Loading(showLoading, false)
            model.viewModelScope.launch {
                model.highlightList(teamId)
            }
        }
    }

}
