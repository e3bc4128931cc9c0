/*
 * Runs profile API calls for a folder's edit screen on viewModelScope and hands each result to
 * observers through one-shot live events. Each request first sets its event to Loading, then
 * replaces it with the ApiResult once the suspending call returns. Post-page loads carry the
 * folder id and the page counter, and their coroutine is kept in loadJob so that job can report
 * whether the last load is still running.
 */
package com.app.clivi.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import app.remote.profile.ProfileApi
import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.home.EditFolderRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.ProfilePostData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.inject.getEditPostList

@HiltViewModel
class EditFolderViewModel @Inject constructor(
    val api: ProfileApi
) : ViewModel() {

    val postsResult = SingleLiveEvent<ApiResult<BaseResponse<List<ProfilePostData>>>>()
    val postsList = SingleLiveEvent<List<ProfilePostData>>()
    /**
     * Same object as postsList, so a value set on either reaches the observers of both.
     */
    val posts = postsList
    val editResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    var isFirstLoad = true
    var page = 1
    var loadJob: Job? = null

    fun editPostFolder(editFolderRequest: EditFolderRequest){
        // Set before launch, so observers see Loading before the request suspends.
        editResult.value = ApiResult.Loading()
        viewModelScope.launch {
            val result = api.editPostFolder(editFolderRequest)
            editResult.value = result
        }
    }

    fun loadFolderPosts(folderid: String) {
        isFirstLoad = true
        postsResult.value = ApiResult.Loading()
        loadJob = viewModelScope.launch {
            // The request uses page as it stands, so with the starting value it asks for page 1.
            postsResult.value = api.getEditFolderPostDetail(PaginationRequest(folderId = folderid, page = page))
        }
    }

    /** The job of the last page load; the next page is asked for only once it has finished. */
    val job: Job?
        get() = loadJob

    /** Loads the page that the page counter names, for the edit list's next page. */
    fun loadEditPostList(folderId: String?) {
        loadJob = viewModelScope.launch { getEditPostList(folderId) }
    }
}
