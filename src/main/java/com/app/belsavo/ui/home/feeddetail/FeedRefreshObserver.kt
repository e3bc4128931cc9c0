/*
 * Handles a feed-refresh response. Status 0 shows the server message on the details root view. Any
 * other status, or no response, pushes the loaded feedData back into homeViewModel.feedItem.
 */
package com.app.clivi.ui.home.feeddetail

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse

class FeedRefreshObserver(
    private val fragment: FeedDetailsFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        fragment.run {
            // Only status 0 reaches the snackbar, and its message must be non-null.
            if (response != null && response.status == 0) {
                MessageUtils.showFragmentSnackbar(
                    fragment,
                    binding.rootFeedDetails,
                    response.message!!
                )
            } else {
                // Publishes the item only when feedData is loaded.
                fragment.feedData?.let { item -> homeViewModel.feedItem.value = item }
            }
        }
    }
}
