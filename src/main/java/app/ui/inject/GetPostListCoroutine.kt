/*
 * Loads one ten-item page of posts, numbered by refreshCount, either for a user or, when userId is
 * null or empty, for a folder. Each call first posts Loading to folderPostsData. A successful
 * non-empty page is posted there too, and folderPostsPage receives the post list paired with the
 * response total, defaulting to 0. canRefresh is cleared once the pages fetched cover the total
 * count, which stops further load-more requests from FolderDetailsLoadMoreListener.
 */
package app.ui.inject

import paging.ResponsePageInfo
import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.ProfilePostData
import com.app.clivi.ui.profile.ProfileViewModel

// Suspend: call inside coroutine
suspend fun ProfileViewModel.getPostList(
    userId: String?,
    folderId: String?
) {
    folderPostsData.postValue(ApiResult.Loading())
    // A non-empty userId takes precedence; folderId is then ignored.
    if (!userId.isNullOrEmpty()) {
        val paramRequest = PaginationRequest(id = userId, page = refreshCount, pagesize = 10)
        val result = api.getUserPost(paramRequest)
        when (result) {
            is ApiResult.Success -> {
                val data = (result.data as BaseResponse<List<ProfilePostData>?>).data!!
                if (data.isNotEmpty()) {
                    (result.data as? BaseResponse<List<ProfilePostData>?>)?.let { data ->
                        if (ResponsePageInfo.totalCount(data) <= refreshCount * 10) canRefresh = false
                    }
                    folderPostsData.postValue(result)
                    folderPostsPage.postValue(
                        Pair(
                            (result.data as? BaseResponse<List<ProfilePostData>?>)?.data!!,
                            (result.data as? BaseResponse<List<ProfilePostData>?>)?.total ?: 0
                        )
                    )
                }
            }

            else -> {
                // Any non-success result is posted to folderPostsData unchanged.
                folderPostsData.postValue(result)
            }
        }
    } else {
        // Same paging as the user branch, but against the folder detail endpoint keyed by
        // folderId.
        val paramRequest = PaginationRequest(folderId = folderId, page = refreshCount, pagesize = 10)
        val result = api.getFolderDetail(paramRequest)
        when (result) {
            is ApiResult.Success -> {
                val data = (result.data as BaseResponse<List<ProfilePostData>?>).data!!
                if (data.isNotEmpty()) {
                    (result.data as? BaseResponse<List<ProfilePostData>?>)?.let { data ->
                        if (ResponsePageInfo.totalCount(data) <= refreshCount * 10) canRefresh =
                            false
                    }
                    folderPostsData.postValue(result)
                    folderPostsPage.postValue(
                        Pair(
                            (result.data as? BaseResponse<List<ProfilePostData>?>)?.data!!,
                            (result.data as? BaseResponse<List<ProfilePostData>?>)?.total ?: 0
                        )
                    )
                }
            }

            else -> {
                folderPostsData.postValue(result)
            }
        }
    }
}
