package app.ui.inject

import app.remote.page.pageTotal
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
    // Loading is posted first so observers show progress before the request runs.
    folderPostsData.post(ApiResult.Loading())
    // A non-empty userId fetches that user's posts; otherwise folderId is sent as userId to the
    // folder endpoint.
    if (!userId.isNullOrEmpty()) {
        // Page size is fixed at 10; refreshCount is the page number.
        val paramRequest = PaginationRequest(userId = userId, page = refreshCount, limit = 10)
        val result = api.getUserPosts(paramRequest)
        when (result) {
            is ApiResult.Success -> {
                // Throws if the response body's data is null.
                val data = (result.data as BaseResponse<List<ProfilePostData>?>).data!!
                // An empty page posts nothing, so observers stay in the Loading state.
                if (data.isNotEmpty()) {
                    (result.data as? BaseResponse<List<ProfilePostData>?>)?.let { data ->
                        if (data.pageTotal() <= refreshCount * 10) canRefresh = false
                    }
                    folderPostsData.post(result)
                    // Page items are posted with the server total so the list can be appended.
                    folderPostsPage.post(
                        Pair(
                            (result.data as? BaseResponse<List<ProfilePostData>?>)?.data!!,
                            (result.data as? BaseResponse<List<ProfilePostData>?>)?.total
                        )
                    )
                }
            }

            else -> {
                // Errors and other non-success results are forwarded unchanged.
                folderPostsData.post(result)
            }
        }
    } else {
        val paramRequest = PaginationRequest(userId = folderId, page = refreshCount, limit = 10)
        val result = api.getFolderPosts(paramRequest)
        when (result) {
            is ApiResult.Success -> {
                val data = (result.data as BaseResponse<List<ProfilePostData>?>).data!!
                if (data.isNotEmpty()) {
                    (result.data as? BaseResponse<List<ProfilePostData>?>)?.let { data ->
                        if (refreshCount != 1 && data.pageTotal() <= refreshCount * 10) canRefresh =
                            false
                    }
                    folderPostsData.post(result)
                    folderPostsPage.post(
                        Pair(
                            (result.data as? BaseResponse<List<ProfilePostData>?>)?.data!!,
                            (result.data as? BaseResponse<List<ProfilePostData>?>)?.total
                        )
                    )
                }
            }

            else -> {
                folderPostsData.post(result)
            }
        }
    }
}
