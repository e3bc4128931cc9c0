/*
 * When invoked, fetches feed details for the given request through the view model's api and stores
 * them in feedDetails.
 */
package app.feed.detail

import com.app.clivi.data.models.request.home.FeedDetailsRequest
import com.app.clivi.ui.home.feeddetail.FeedDetailsViewModel

// Coroutine to load feed details
internal class FeedDetailsLoadCoroutine(
    private val viewModel: FeedDetailsViewModel,
    private val url: FeedDetailsRequest
) {

    suspend operator fun invoke() {
        viewModel.feedDetails.value = viewModel.api.getFeedDetails(url)
    }
}
