package com.app.clivi.ui.home.addpost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import app.remote.home.ApiService
import network.ApiResult
import com.app.clivi.data.models.request.auth.GameListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.data.models.response.home.UploadFileResponse
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import com.app.clivi.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class AddPostViewModel(val api: ApiService) : ViewModel() {

    val uploadProgress = SingleLiveEvent<Int>()
    val postResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val uploadResult = SingleLiveEvent<ApiResult<BaseResponse<UploadFileResponse>>>()

    val gameListResult = SingleLiveEvent<ApiResult<BaseResponse<List<GameListData>>>>()
    val gameList = SingleLiveEvent<List<GameListData>>()
    val gameListData = gameList

    fun getGameList(request: GameListRequest) {
        val localApi = api
        viewModelScope.launch {
            // Loading is posted first so observers can show progress before the request returns.
            gameListResult.value = ApiResult.Loading()
            val data = localApi.getGamesList(request)
            if (data is ApiResult.Success) {
                gameListResult.value = data
                // Only a success fills gameList; any other result reaches gameListResult alone.
                data.data?.data?.let { gameList.value = it }
            } else {
                gameListResult.value = data
            }
        }
    }

    fun upoladPostMedia(part: MultipartBody.Part) {
        // Loading is set synchronously on the calling thread, before the upload coroutine starts.
        uploadResult.value = ApiResult.Loading()
        val localApi = api
        viewModelScope.launch {
            // The media part is sent through the profile picture upload call.
            uploadResult.value = localApi.uploadProfilePicture(part)
        }
    }

    /** The game suggestions, as the new-post screen observes them. */
    val gameListAlias = gameList

    /** The media uploads of the report, team and partner screens call it under this name. */
    fun uploadPostMedia(part: MultipartBody.Part) = upoladPostMedia(part)

    /**
     * The new post's picture or video (an .mp4 path is a video) is uploaded first; the post itself
     * is sent once the upload answers (UploadStateObserver reads the game and title from the screen).
     */
    @Suppress("UNUSED_PARAMETER")
    fun uploadPostMedia(request: String, selectedGameId: String, title: String) {
        val file = File(request)
        val type = if (request.contains(".mp4")) "video/mp4" else "image/jpeg"
        uploadProgress.value = R.string.msg_uploading_post_media
        upoladPostMedia(MultipartBody.Part.createFormData(file.name, file.name, file.asRequestBody(type.toMediaTypeOrNull())))
    }
}
