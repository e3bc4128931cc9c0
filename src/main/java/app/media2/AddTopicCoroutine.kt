/*
 * Suspends on api.addTopic and publishes its result through uploadState.
 */
package app.media2

import com.app.clivi.data.models.request.game.AddTopicRequest
import com.app.clivi.ui.game.addtopic.AddTopicViewModel

suspend fun AddTopicViewModel.addTopic(request: AddTopicRequest) {

    uploadState.value = api.addTopic(request)
}
