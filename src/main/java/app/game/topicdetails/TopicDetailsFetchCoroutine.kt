/*
 * Fetches a topic's details by id and stores them in the view model's state.
 */
package app.game.topicdetails

import com.app.clivi.ui.game.topicdetails.TopicDetailsViewModel

internal suspend fun TopicDetailsViewModel.fetchTopicDetails(topicId: String) {
    topicDetailsState.value = apiService.getTopicDetails(topicId)
}
