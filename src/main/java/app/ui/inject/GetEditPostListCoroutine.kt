/*
 * Fetches the current ten-item page of a folder's editable posts: marks loading, then publishes
 * the result and post list and clears isFirstLoad at the last page.
 */
package app.ui.inject

import paging.ResponsePageInfo
import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.ProfilePostData
import com.app.clivi.ui.profile.EditFolderViewModel

// Suspend: call inside coroutine
suspend fun EditFolderViewModel.getEditPostList(
    folderId: String?
) {
    postsResult.postValue(ApiResult.Loading())
    val paramRequest = PaginationRequest(folderId = folderId, page = page, pagesize = 10)
    val result = api.getEditFolderPostDetail(paramRequest)
    when (result) {
        is ApiResult.Success -> {
            // Only a non-empty page is published. Example: page 3 with a total count of 25 gives
            // 25 <= 30, so isFirstLoad becomes false; page 1 never clears it.
            if ((result.data as BaseResponse<List<ProfilePostData>>).data!!.isNotEmpty()) {
                (result.data as? BaseResponse<List<ProfilePostData>>)?.let { data ->
                    if (page != 1 && ResponsePageInfo.totalCount(data) <= page * 10) isFirstLoad = false
                }
                postsResult.postValue(result)
                postsList.postValue((result.data as? BaseResponse<List<ProfilePostData>>)?.data!!)
            }
        }

        else -> {
            // Errors go out unchanged.
            postsResult.postValue(result)
        }
    }
}
