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
                gameList.value = data.data?.data!!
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
}
