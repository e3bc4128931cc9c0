/*
 * Runs the create-instant screen's server calls and publishes each result as a one-shot event for
 * the fragment's handlers to observe. Every call runs in viewModelScope, so a pending request is
 * cancelled when the view model is cleared. Upload and create post a Loading value first, then
 * replace it with the API result.
 */
package com.app.clivi.ui.home.createinstant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.R
import com.app.clivi.data.models.Poll
import com.app.clivi.data.models.request.instant.CreateInstantRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.Hashtag
import com.app.clivi.data.models.response.home.UploadFileResponse
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.instant.InstantApi
import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import okhttp3.MultipartBody

class CreateInstantViewModel(val api: InstantApi) : ViewModel() {
    /**
     * Carries a string resource id, not message text.
     */
    val errorMessage = SingleLiveEvent<Int>()
    val poll = SingleLiveEvent<Poll>()
    val createResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val uploadResult = SingleLiveEvent<ApiResult<BaseResponse<UploadFileResponse>>>()
    val hashtagsResult = SingleLiveEvent<ApiResult<BaseResponse<List<Hashtag>>>>()

    fun createInstant(request: CreateInstantRequest) {
        // Only text and thread instants need content; for example, type "text" with content "  "
        // posts the error and sends nothing, while other types may go with empty content.
        if (request.content.isNullOrBlank() && (request.type == "text" || request.type == "thread")) {
            errorMessage.value = R.string.error_content_cannot_be_blank
            return
        }
        // Set before launching so observers see the pending state at once.
        createResult.value = ApiResult.Loading()
        viewModelScope.launch { createResult.value = api.createInstant(request) }
    }

    /** Hashtag suggestions for the tag being typed. */
    fun searchHashtag(request: PaginationRequest) {
        // Posts no Loading value, so observers only see finished results.
        viewModelScope.launch { hashtagsResult.value = api.searchHashtag(request) }
    }

    /** Uploads the recorded clip; once it is stored the instant is created with it (SubmitRequestHandler). */
    fun updateProfilePic(part: MultipartBody.Part) {
        uploadResult.value = ApiResult.Loading()
        viewModelScope.launch { uploadResult.value = api.updateProfilePic(part) }
    }
}
