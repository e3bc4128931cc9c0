/*
 * Holds profile screen state and runs ProfileApi calls in viewModelScope, first publishing Loading
 * and then the result through SingleLiveEvent fields. Folder-list and folder-post loads share
 * page, hasMore and loadJob. canRefresh and refreshCount govern reloads of folder posts:
 * refreshFolderPosts starts getFolderPosts only after the last stored job has completed, and each
 * folderPostsPage emission pairs the posts with the refresh count.
 */
package com.app.clivi.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.home.CreateFolderRequest
import com.app.clivi.data.models.request.home.UserInfoRequest
import com.app.clivi.data.models.request.profile.UpdateProfileRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.data.models.response.profile.PostFolderData
import com.app.clivi.data.models.response.profile.ProfilePostData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.remote.profile.ProfileApi
import network.ApiResult
import app.live.SingleLiveEvent
import paging.ResponsePageInfo

class ProfileViewModel constructor(val api: ProfileApi) : ViewModel() {

    val userDetailData = SingleLiveEvent<ApiResult<BaseResponse<UserResponse>>>()
    val updateProfileData = SingleLiveEvent<ApiResult<BaseResponse<UserResponse>>>()
    val followActionData = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val folderActionData = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    val folderPostsData = SingleLiveEvent<ApiResult<BaseResponse<List<ProfilePostData>>>>()
    val folderPostsPage = SingleLiveEvent<Pair<List<ProfilePostData>, Int>>()
    /**
     * A read-only view of folderPostsPage for observers, such as the folder details grid.
     */
    val folderPostsPageView: LiveData<Pair<List<ProfilePostData>, Int>> = folderPostsPage

    val postFolderListData = SingleLiveEvent<ApiResult<BaseResponse<List<PostFolderData>>>>()
    val postFolders = SingleLiveEvent<List<PostFolderData>>()
    val postFoldersView: LiveData<List<PostFolderData>> = postFolders

    /**
     * Both getPostFolderList and getFolderPosts overwrite this, so refreshFolderPosts waits on
     * whichever of the two was started last.
     */
    var loadJob: Job? = null
    val pageData = SingleLiveEvent<Int>()
    /**
     * The page number sent in both paginated requests. On page 1, getFolderPosts resets hasMore,
     * and getPostFolderList skips its totalCount check.
     */
    var page = 1
    var hasMore = true
    var canRefresh = true
    /**
     * Starts at 1 and grows by one for each accepted refresh; it travels as the second value of
     * each folderPostsPage pair.
     */
    var refreshCount = 1

    fun getUserDetail(request: UserInfoRequest) {
        userDetailData.value = ApiResult.Loading()
        viewModelScope.launch {
            userDetailData.value = api.getUserInfo(request)
        }
    }

    fun getPostFolderList(isLoading: Boolean) {
        // A reload requested by the caller resets hasMore and publishes Loading at once, before
        // the coroutine runs.
        if(isLoading) {
            hasMore = true
            postFolderListData.value = ApiResult.Loading()
        }

        loadJob = viewModelScope.launch {
            postFolderListData.value = ApiResult.Loading()

            val request = PaginationRequest(
                page = page,
                pagesize = 10
            )

            val result = api.getPostFolderList(request)
            if (result is ApiResult.Success) {
                // An empty or missing page is still published below, so observers leave the
                // Loading state set just above.
                if (!result.data?.data.isNullOrEmpty()) {
                    result.data?.let {
                        // With page 3 and a totalCount of 25, 25 <= 30, so hasMore becomes false;
                        // page 1 never clears it here, even when the totalCount is 5.
                        if(page != 1 && ResponsePageInfo.totalCount(it) <= (page * 10)) {
                            hasMore = false
                        }
                    }
                    postFolderListData.value = result
                    // postFolders receives only the list itself, and only when the page is
                    // non-empty.
                    postFolders.value = result.data?.data!!

                } else {
                    // An empty or missing page ends paging of folders.
                    hasMore = false
                    postFolderListData.value = result
                }
            } else {
                postFolderListData.value = result
            }
        }
    }

    fun getFolderPosts(userid: String, folderid: String) {
        canRefresh = true
        folderPostsData.value = ApiResult.Loading()

        loadJob = viewModelScope.launch {
            if(page == 1)
                hasMore = true

            val result = api.getFolderDetail(PaginationRequest(id = userid, folderId = folderid, page = page))
            folderPostsData.value = result
            if (result is ApiResult.Success) {
                // A success with null data publishes no page, so observers of folderPostsPage keep
                // their current rows.
                result.data?.data?.let {
                    folderPostsPage.value = Pair(it, refreshCount)
                }
            }
        }
    }

    fun refreshFolderPosts(userid: String, folderid: String) {
        // Only page again once the previous load has finished
        if (loadJob?.isCompleted == true && canRefresh) {
            refreshCount++
            getFolderPosts(userid, folderid)
        }
    }

    fun createFolder(request: CreateFolderRequest) {
        folderActionData.value = ApiResult.Loading()
        viewModelScope.launch {
            // Whatever the API returns, success or failure, replaces the Loading value for the
            // fragment to act on.
            folderActionData.value = api.createPostFolder(request)
        }
    }

    fun updateProfile(updateProfileRequest: UpdateProfileRequest) {
        updateProfileData.value = ApiResult.Loading()
        viewModelScope.launch {
            updateProfileData.value = api.editUserProfile(updateProfileRequest)
        }
    }

    /** The about and networks screens send their changes under this name. */
    fun updateUserProfile(request: UpdateProfileRequest) = updateProfile(request)

    /** The networks tab loads a user's details by the user's id. */
    fun getUserDetails(userId: String) = getUserDetail(UserInfoRequest(userId))
}
