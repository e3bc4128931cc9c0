package com.app.clivi.ui.game.topicdetails

import androidx.lifecycle.ViewModel
import app.game.api.GameService
import app.live.SingleLiveEvent
import com.app.clivi.data.models.request.game.TopicDetailsResponse
import com.app.clivi.data.models.response.BaseResponse
import network.ApiResult

internal class TopicDetailsViewModel(
    val apiService: GameService
) : ViewModel() {
    /**
     * This holds topic detail results for observers. This class posts nothing to it itself, so
     * callers must set its value.
     */
    val topicDetailsState =
        SingleLiveEvent<ApiResult<BaseResponse<TopicDetailsResponse>>>()
}
