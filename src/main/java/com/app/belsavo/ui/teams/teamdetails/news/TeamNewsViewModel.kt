/*
 * Backs a team's news screen. It holds a paged news load, add/update and delete actions, and a
 * check on a news request's fields. Results and validation errors go out as SingleLiveEvent
 * values. The page and hasMore fields carry paging state between calls to loadNews.
 */
package com.app.clivi.ui.teams.teamdetails.news

import app.news.NewsListPageLoader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.team.TeamApi
import com.app.clivi.R
import com.app.clivi.data.models.request.team.AddUpdteNewsRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.teams.NewsListData
import kotlinx.coroutines.launch

class TeamNewsViewModel(val api: TeamApi) : ViewModel() {

    val newsList = SingleLiveEvent<ApiResult<BaseResponse<List<NewsListData>>>>()
    val actionResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val errorMessage = SingleLiveEvent<Int>()
    /**
     * Page number of the latest request. A fresh load resets it to 1, and each load-more adds one.
     */
    var page = 1
    var hasMore = false

    fun loadNews(
        teamId: String?,
        loadMore: Boolean = false,
        showLoading: Boolean = false
    ) {
        // Further pages are only requested while more are available
        if (!loadMore || hasMore) {
            if (loadMore) {
                page++
            } else {
                page = 1
            }
            // Loading is set on the calling thread before the coroutine starts, so observers see
            // it ahead of any result.
            newsList.value = ApiResult.Loading(showLoading, false)
            viewModelScope.launch {
                // A null teamId is passed to the loader as an empty string.
                NewsListPageLoader(this@TeamNewsViewModel, teamId.orEmpty()).load()
            }
        }
    }

    fun addUpdateNews(addUpdateNewsRequest: AddUpdteNewsRequest) {
        // The same actionResult event carries both add/update and delete results, so observers
        // cannot tell which action finished.
        actionResult.value = ApiResult.Loading()
        viewModelScope.launch {
            actionResult.value = api.addUpdateNews(addUpdateNewsRequest)
        }
    }

    fun deleteNews(addUpdateNewsRequest: AddUpdteNewsRequest) {
        actionResult.value = ApiResult.Loading()
        viewModelScope.launch {
            actionResult.value = api.deleteNews(addUpdateNewsRequest)
        }
    }

    /**
     * Title is checked before description, and only the first failure is posted. For example, a
     * request with both fields blank reports only error_title.
     */
    fun validateNews(addUpdateNewsRequest: AddUpdteNewsRequest): Boolean{
        when{
            addUpdateNewsRequest.title.isNullOrBlank() -> {
                errorMessage.postValue(R.string.error_title)
                return false
            }
            addUpdateNewsRequest.description.isNullOrBlank() -> {
                errorMessage.postValue(R.string.error_desc)
                return false
            }
        }
        return true
    }

}
