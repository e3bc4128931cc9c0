/*
 * Runs paged search requests for four result types (posts, instants, games, people) and publishes
 * their states through one observable field per type. Each type has its own job, page counter,
 * loading flag and data field, and one companion function decides whether to send a request, sets
 * the page and emits Loading. It then launches the request in viewModelScope and stores the job.
 * refreshGames is the only member entry point, and it asks for the next games page only once the
 * previous games job has finished.
 */
package com.app.clivi.ui.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.explore.SearchExplorePostCoroutine
import app.explore.searchExploreGames
import app.explore.searchExploreInstant
import app.explore.searchExplorePeople
import app.game.api.GameService
import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.profile.PeopleListData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import network.ApiResult

class SearchExploreViewModel(val api: GameService) : ViewModel() {

    companion object {
        fun searchGames(
            viewModel: SearchExploreViewModel,
            searchExploreRequest: SearchExploreRequest,
            isEndReached: Boolean = false,
            cancelPreviousJob: Boolean = false
        ) {
            // A fresh search (isEndReached false) always proceeds, but a next-page request
            // proceeds only while gamesLoading is true. For example, isEndReached true with
            // gamesLoading false returns without emitting Loading or touching the job.
            if (!isEndReached || viewModel.gamesLoading) {
                if (cancelPreviousJob) {
                    // Cancelling first keeps an older, slower request from running on beside the
                    // new one.
                    viewModel.gamesJob?.cancel(null)
                }
                if (isEndReached) {
                    // From gamesPage 3, a next-page call sends page 4, while any fresh search goes
                    // back to page 1.
                    viewModel.gamesPage = viewModel.gamesPage.inc()
                } else {
                    viewModel.gamesPage = 1
                }
                // The caller's request object is modified in place, so it carries the page number
                // after this call.
                searchExploreRequest.page = viewModel.gamesPage

                viewModel.gamesData.value = ApiResult.Loading()
                // Keeping the job lets the next call cancel it and lets refreshGames check whether
                // it has finished.
                viewModel.gamesJob = viewModel.viewModelScope.launch { viewModel.searchExploreGames(searchExploreRequest) }
            }
        }

        fun searchInstants(
            viewModel: SearchExploreViewModel,
            searchExploreRequest: SearchExploreRequest,
            isEndReached: Boolean = false,
            cancelPreviousJob: Boolean = false
        ) {
            if (!isEndReached || viewModel.instantsLoading) {
                if (cancelPreviousJob) {
                    viewModel.instantsJob?.cancel(null)
                }
                if (isEndReached) {
                    viewModel.instantsPage = viewModel.instantsPage.inc()
                } else {
                    viewModel.instantsPage = 1
                }
                searchExploreRequest.page = viewModel.instantsPage

                viewModel.instantsData.value = ApiResult.Loading()
                viewModel.instantsJob = viewModel.viewModelScope.launch { viewModel.searchExploreInstant(searchExploreRequest) }
            }
        }

        fun searchPeople(
            viewModel: SearchExploreViewModel,
            searchExploreRequest: SearchExploreRequest,
            isEndReached: Boolean = false,
            cancelPreviousJob: Boolean = false
        ) {
            if (!isEndReached || viewModel.peopleLoading) {
                if (cancelPreviousJob) {
                    viewModel.peopleJob?.cancel(null)
                }
                if (isEndReached) {
                    viewModel.peoplePage = viewModel.peoplePage.inc()
                } else {
                    viewModel.peoplePage = 1
                }
                searchExploreRequest.page = viewModel.peoplePage

                // Unlike the other three types, this passes both call flags into the Loading
                // state.
                viewModel.peopleData.value = ApiResult.Loading(
                    cancelPreviousJob,
                    isEndReached
                )
                viewModel.peopleJob = viewModel.viewModelScope.launch { viewModel.searchExplorePeople(searchExploreRequest) }
            }
        }

        fun searchPosts(
            viewModel: SearchExploreViewModel,
            searchExploreRequest: SearchExploreRequest,
            isEndReached: Boolean = false,
            cancelPreviousJob: Boolean = false
        ) {
            if (!isEndReached || viewModel.postsLoading) {
                if (cancelPreviousJob) {
                    viewModel.postsJob?.cancel(null)
                }
                if (isEndReached) {
                    viewModel.postsPage = viewModel.postsPage.inc()
                } else {
                    viewModel.postsPage = 1
                }
                searchExploreRequest.page = viewModel.postsPage

                viewModel.postsData.value = ApiResult.Loading()
                // The posts request runs by invoking a SearchExplorePostCoroutine built from this
                // view model and request.
                viewModel.postsJob = viewModel.viewModelScope.launch { SearchExplorePostCoroutine(viewModel, searchExploreRequest)() }
            }
        }
    }

    /**
     * Each type's job, page, flag and data are read and written by the companion functions above,
     * which reach them through the view model they are given.
     */
    var postsJob: Job? = null
    var postsPage = 1
    var postsLoading = false
    val postsData: SingleLiveEvent<ApiResult<BaseResponse<List<FeedListData>>>> = SingleLiveEvent()
    var instantsJob: Job? = null
    var instantsPage = 1
    var instantsLoading: Boolean = false
    val instantsData: SingleLiveEvent<ApiResult<BaseResponse<List<FeedListData>>>> = SingleLiveEvent()
    var gamesJob: Job? = null
    var gamesPage = 1
    var gamesLoading = false
    val gamesData: SingleLiveEvent<ApiResult<BaseResponse<List<GameListData>>>> = SingleLiveEvent()
    var peopleJob: Job? = null
    var peoplePage = 1
    var peopleLoading = false
    val peopleData: SingleLiveEvent<ApiResult<BaseResponse<List<PeopleListData>>>> = SingleLiveEvent()

    // Loads the next games page once the previous request has finished
    fun refreshGames(
        searchExploreRequest: SearchExploreRequest
    ) {
        // Proceeds only after at least one games search has launched and its job is no longer
        // active. The call is a next-page request without cancellation, so searchGames still sends
        // it only while gamesLoading is true.
        if (gamesJob != null && !gamesJob?.isActive!!) {
            searchGames(
                this,
                searchExploreRequest,
                true,
                false
            )
        }
    }
}
