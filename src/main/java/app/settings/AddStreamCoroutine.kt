/*
 * Adds a live stream through the view model's api and puts the returned result into the view
 * model's deleteStreamResult.
 */
package app.settings

import com.app.clivi.data.models.request.profile.AddStreamingRequest
import com.app.clivi.ui.profile.settings.SettingsViewModel

suspend fun addStreamCoroutine(viewModel: SettingsViewModel, streamingData: AddStreamingRequest) {
    viewModel.deleteStreamResult.setValue(viewModel.api.addLiveStream(streamingData))
}
