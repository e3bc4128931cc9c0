/*
 * Awaits the view model's API feed-details call for the given request and stores the result in
 * feedDetailsResult.
 */
package app.thread.actions

import com.app.clivi.data.models.request.home.FeedDetailsRequest
import com.app.clivi.ui.home.threaddetail.ThreadDetailsViewModel

suspend fun feedDetailsFetch(viewModel: ThreadDetailsViewModel, body: FeedDetailsRequest) {
    viewModel.feedDetailsResult.value = viewModel.api.getFeedDetails(body)
}
