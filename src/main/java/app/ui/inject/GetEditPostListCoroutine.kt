package app.ui.inject

import app.remote.page.pageTotal
import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.ProfilePostData
import com.app.clivi.ui.profile.EditFolderViewModel

// Suspend: call inside coroutine
suspend fun EditFolderViewModel.getEditPostList(
    folderId: String?
) {
    // Loading is posted before the request so the view can show progress.
    postsResult.post(ApiResult.Loading())
    val paramRequest = PaginationRequest(folderId = folderId, page = page, limit = 10)
    val result = api.getEditFolderPosts(paramRequest)
    when (result) {
        is ApiResult.Success -> {
            // Throws on null data; an empty page posts nothing further.
            if ((result.data as BaseResponse<List<ProfilePostData>>).data!!.isNotEmpty()) {
                (result.data as? BaseResponse<List<ProfilePostData>>)?.let { data ->
                    if (page != 1 && data.pageTotal() <= page * 10) isFirstLoad = false
                }
                postsResult.post(result)
                // The page items are posted separately from the full result for the list adapter.
                postsList.post((result.data as? BaseResponse<List<ProfilePostData>>)?.data!!)
            }
        }

        else -> {
            postsResult.post(result)
        }
    }
}
