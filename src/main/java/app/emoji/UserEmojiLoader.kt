/*
 * Fetches a page of the user's own emojis into userEmojiState. Only on a status 1 response does it
 * set hasMore, by comparing the loaded count with the total.
 */
package app.emoji

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.emojistore.EmojiViewModel
import network.ApiResult
import paging.ResponsePageInfo
import pagination.PaginationHelper

internal suspend fun EmojiViewModel.loadUserEmojis(request: PaginationRequest){
    userEmojiState.value = api.getMyEmoji(request).apply {
        val response = (this as? ApiResult.Success<*>)?.data as? BaseResponse<*>
        // For example, 10 loaded of 10 total sets hasMore false. A failed call leaves hasMore
        // unchanged.
        if (response != null && response.status == 1) {
            hasMore = PaginationHelper.loadedCount(response,
                page) < ResponsePageInfo.getTotalCount(response)
        }
    }
}
