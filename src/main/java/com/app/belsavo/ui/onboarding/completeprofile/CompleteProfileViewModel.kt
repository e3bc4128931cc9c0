/*
 * Holds the profile-completion screens' network state: it submits the finished profile, follows
 * suggested people, and pages through three lists (games, people and game search) through AuthApi
 * inside viewModelScope. Each list keeps its own page number, running Job, "has more" flag and
 * running item list, so the three pagings never share counters. Every call first posts
 * ApiResult.Loading, then posts the API result. On success, the page's items are posted first. A
 * first-page call resets its list's state, while a load-more call only moves the page on.
 */
package com.app.clivi.ui.onboarding.completeprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.auth.AuthApi
import com.app.clivi.data.models.request.auth.CompleteProfileRequest
import com.app.clivi.data.models.request.auth.FollowPeopleRequest
import com.app.clivi.data.models.request.auth.GameListRequest
import com.app.clivi.data.models.request.auth.PeopleListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.data.models.response.home.PeopleListData
import com.app.clivi.data.models.response.home.UserResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompleteProfileViewModel(private val api: AuthApi) : ViewModel() {

    val countLiveData = SingleLiveEvent<Int>()

    val completeProfileResult = SingleLiveEvent<ApiResult<BaseResponse<UserResponse>>>()

    fun completeProfile(request: CompleteProfileRequest) {
        // Loading is posted synchronously before the coroutine starts, so observers see it before
        // any result can arrive.
        completeProfileResult.setValue(ApiResult.Loading())
        viewModelScope.launch {
            completeProfileResult.setValue(api.completeProfile(request))
        }
    }

    //Game List
    private var gamePage = 1
    /**
     * Kept so a load-more can be refused while a request is running and so a new request can
     * cancel the old one.
     */
    private var gameListJob: Job? = null
    private var hasMoreGames = false
    /**
     * Gathers every page loaded since the last reset; it is only used to count against the server
     * total, while observers receive just the newest page.
     */
    private val gameItems = ArrayList<GameListData>()

    val gameListLiveData = SingleLiveEvent<List<GameListData>>()
    val gameListView: SingleLiveEvent<List<GameListData>> = gameListLiveData
    val gameListResult = SingleLiveEvent<ApiResult<BaseResponse<List<GameListData>>>>()

    fun getGameList(searchText: String = "", isLoadMore: Boolean = false) {
        // A fresh search always goes through, but a load-more is dropped when the last page is
        // reached or a game request is still running.
        if (isLoadMore && (!hasMoreGames || gameListJob?.isActive == true)) return
        // Cancels the earlier request's coroutine before the page counter and item list below are
        // changed.
        gameListJob?.cancel()
        // The Loading value carries isLoadMore.
        gameListResult.setValue(ApiResult.Loading(isLoadMore))

        if (isLoadMore) gamePage++ else {
            gamePage = 1
            gameItems.clear()
        }

        gameListJob = viewModelScope.launch {
            val request = GameListRequest(gamePage, 10, searchText)
            val result = api.gamesList(request)

            if (result is ApiResult.Success) {
                result.data?.data?.let { gameItems.addAll(it) }
                // With 10 per page and a total of 25, the counts after each page are 10, 20 and
                // 25, so the flag stays true until the third page sets it false.
                hasMoreGames = gameItems.size < result.data?.total!!
                gameListLiveData.setValue(result.data?.data!!)
            }

            // Posted after the page list, so the list event fires before the Success result.
            gameListResult.setValue(result)
        }
    }


    //People List
    private var peoplePage = 1
    private var peopleListJob: Job? = null

    /** The people search in flight, which the list's scroll listener waits for before the next page. */
    val searchJob: Job?
        get() = peopleListJob
    private var hasMorePeople = false
    private val peopleItems = ArrayList<PeopleListData>()


    val peopleListLiveData = SingleLiveEvent<Pair<List<PeopleListData>, String>>()
    val peopleListView: SingleLiveEvent<Pair<List<PeopleListData>, String>> = peopleListLiveData
    val peopleListResult = SingleLiveEvent<ApiResult<BaseResponse<List<PeopleListData>>>>()

    val updateResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    /**
     * Unlike the game list, a load-more here is only refused when no pages remain; a running
     * request is cancelled rather than waited for.
     */
    fun getPeopleList(tags: List<String>?, searchText: String, isLoadMore: Boolean = false) {
        if (isLoadMore && !hasMorePeople) return
        peopleListJob?.cancel()
        peopleListResult.setValue(ApiResult.Loading(isLoadMore))

        if (isLoadMore) peoplePage++ else {
            peoplePage = 1
            peopleItems.clear()
        }

        peopleListJob = viewModelScope.launch {
            // An empty tag list is sent as null rather than as an empty list.
            val tagsToSend = if (tags.isNullOrEmpty() || tags.equals("")) null else tags

            val request =
                PeopleListRequest(peoplePage, 10, searchText, tagsToSend)
            val result = api.userList(request)

            if (result is ApiResult.Success) {
                result.data?.data?.let { peopleItems.addAll(it) }
                hasMorePeople = peopleItems.size < result.data?.total!!
                // Each page is posted together with the response's mediaPath as a string.
                peopleListLiveData.setValue(
                    result.data?.data!! to result.data?.mediaPath.toString())
            }

            peopleListResult.setValue(result)
        }
    }


    //Search Game List

    private var searchGamePage = 1
    private var searchGameListJob: Job? = null
    /**
     * Public, so callers can read it before asking for another page.
     */
    var hasMoreSearchGames = false
    private val searchGameItems = ArrayList<GameListData>()

    val searchGameListLiveData = SingleLiveEvent<List<GameListData>>()
    val searchGameListView: SingleLiveEvent<List<GameListData>> = searchGameListLiveData
    val searchGameResult = SingleLiveEvent<ApiResult<BaseResponse<List<GameListData>>>>()

    /**
     * Pages through the same games endpoint as getGameList but with separate state, so a search
     * does not disturb the main game list's paging.
     */
    fun getSearchGameList(searchText: String = "", isLoadMore: Boolean = false) {
        if (isLoadMore && !hasMoreSearchGames) return
        searchGameListJob?.cancel()
        searchGameResult.setValue(ApiResult.Loading(isLoadMore))

        if (isLoadMore) searchGamePage++ else {
            searchGamePage = 1
            searchGameItems.clear()
        }

        searchGameListJob = viewModelScope.launch {
            val request = GameListRequest(searchGamePage, 10, searchText)
            val result = api.gamesList(request)

            if (result is ApiResult.Success) {
                result.data?.data?.let { searchGameItems.addAll(it) }
                hasMoreSearchGames = searchGameItems.size < result.data?.total!!
                searchGameListLiveData.setValue(result.data?.data!!)
            }

            searchGameResult.setValue(result)
        }
    }

    /** Follows a suggested person; the answer comes through updateResult. */
    fun followUser(request: FollowPeopleRequest) {
        updateResult.setValue(ApiResult.Loading())
        viewModelScope.launch {
            updateResult.setValue(api.followPeople(request))
        }
    }

    /** The next page of the game search. */
    fun loadMoreSearchGames(searchText: String) = getSearchGameList(searchText, true)
}
