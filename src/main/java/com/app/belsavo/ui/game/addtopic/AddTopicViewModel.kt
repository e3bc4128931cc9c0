/*
 * Holds the topic-creation call and the form validation for AddTopicFragment. validate reports the
 * first failing field as a string resource on errorMessage, and addTopic sends Loading and then
 * the API result through uploadState.
 */
package com.app.clivi.ui.game.addtopic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.R
import com.app.clivi.data.models.request.game.AddTopicRequest
import com.app.clivi.data.models.response.BaseResponse
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.game.api.GameService
import network.ApiResult

class AddTopicViewModel(val api: GameService) : ViewModel() {

    val uploadState = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    fun addTopic(request: AddTopicRequest) {
        // Loading is set synchronously, before the coroutine starts, so observers see it first.
        uploadState.value = ApiResult.Loading()
        viewModelScope.launch {
            uploadState.value = api.addTopic(request)
        }
    }
    val errorMessage = SingleLiveEvent<Int?>()
    /**
     * The checks run in order, so if both image and title are blank, only error_media is reported.
     */
    fun validate(request: AddTopicRequest): Boolean {

        when {
            request.image.isNullOrBlank() -> {
                errorMessage.value = R.string.error_media
            }
            request.title.isNullOrBlank() -> {
                errorMessage.value = R.string.error_title
            }

            else -> {
                return true
            }
        }
        return false
    }
}
