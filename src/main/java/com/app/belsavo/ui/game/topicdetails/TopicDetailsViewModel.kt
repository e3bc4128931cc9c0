/*
 * Fetches the details of one topic by id. getTopicDetails first marks topicDetailsState through
 * loading, then calls fetchTopicDetails with the id in a coroutine of viewModelScope.
 */
package com.app.clivi.ui.game.topicdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.topicdetails.fetchTopicDetails
import app.game.api.GameService
import app.live.SingleLiveEvent
import kotlinx.coroutines.launch
import state.loading
import com.app.clivi.data.models.request.game.TopicDetailsResponse
import com.app.clivi.data.models.response.BaseResponse
import network.ApiResult

internal class TopicDetailsViewModel(
    val apiService: GameService
) : ViewModel() {
    /**
     * This holds topic detail results for observers; getTopicDetails fills it.
     */
    val topicDetailsState =
        SingleLiveEvent<ApiResult<BaseResponse<TopicDetailsResponse>>>()

    fun getTopicDetails(topicId: String) {
        loading(false, false, topicDetailsState)
        // The coroutine belongs to viewModelScope, so a fetch still running when the view model is
        // cleared is cancelled.
        viewModelScope.launch { fetchTopicDetails(topicId) }
    }
}
