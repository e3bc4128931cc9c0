/*
 * Fetches a page of emoji types and stores the result in emojiDataState; apply returns that same
 * result unchanged.
 */
package app.emoji

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.emojistore.EmojiViewModel
import network.ApiResult
import paging.ResponsePageInfo
import pagination.PaginationHelper

internal suspend fun EmojiViewModel.loadEmojiTypeList(request: PaginationRequest) {
    emojiDataState.value = api.getEmojiList(request).apply {
        val response = (this as? ApiResult.Success<*>)?.data as? BaseResponse<*>
        // hasMore changes only on a successful status 1 response. A loaded count of 20 against a
        // total of 45 sets it true, while 45 of 45 sets it false.
        if (response != null && response.status == 1) {
            hasMore = PaginationHelper.loadedCount(response,
                page) < ResponsePageInfo.getTotalCount(response)
        }
    }

}
