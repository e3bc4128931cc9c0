/*
 * Loads one page of the emoji list and, on a status 1 reply, sets the view model's hasMore flag.
 * It then publishes the raw ApiResult to emojiListState. EmojiFetchCoroutine wraps this fetch as a
 * coroutine body.
 */
package app.emoji

import network.ApiResult
import paging.ResponsePageInfo
import pagination.PaginationHelper
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.emojistore.EmojiViewModel

suspend fun emojiFetch(model: EmojiViewModel, request: PaginationRequest) {
    val emojiListState = model.emojiListState
    val response = model.api.getEmojiLists(request)

    if (response is ApiResult.Success) {
        val body = response.data
        if (body is BaseResponse<*>) {
            val status = body.status
            if (status != null && status == 1) {
                val page = model.page
                val paginatedData = body
                // More pages remain while the count reached for this page is below the reply's
                // total; for example, 20 of 45 gives true and 45 of 45 gives false.
                val morePages = PaginationHelper.currentCount(paginatedData, page) < ResponsePageInfo.totalCount(paginatedData)
                model.hasMore = morePages
            }
        }
    }

    // This runs for every result, errors included, and only after hasMore is set, so observers of
    // the state already see the new flag.
    emojiListState.setValue(response)
}

/** The fetch of [emojiFetch] as a coroutine body that the screens launch. */
class EmojiFetchCoroutine(
    private val model: EmojiViewModel,
    private val request: PaginationRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = emojiFetch(model, request)
}
