/*
 * Fetches one page of premium emojis for the given id at the view model's current page, and posts
 * the API result to emojisResult.
 */
package app.home.support

import com.app.clivi.base.utils.extention.whenSuccess
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.home.support.SupportViewModel
import paging.ResponsePageInfo
import pagination.PaginationHelper

suspend fun SupportViewModel.getPremiumEmojiList(request: String) {
    emojisResult.setValue(
        PaginationRequest(id = request, page = page).run {
            api.getPremiumEmojiList(this).whenSuccess {
                // Inside run, this is the request, so the labeled this is needed to reach the view
                // model's page when comparing the loaded count with the total.
                hasNextPage=PaginationHelper.loadedCount(it, this@getPremiumEmojiList.page) < ResponsePageInfo.totalCount(it)
            }
        }
    )
}
