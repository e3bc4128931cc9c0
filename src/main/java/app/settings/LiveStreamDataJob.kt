/*
 * Fetches live stream data from the api and posts the result unchanged to streamingList.
 */
package app.settings

import com.app.clivi.ui.profile.settings.SettingsViewModel

/**
 * Get live stream data.
 */
suspend fun SettingsViewModel.getLiveStreamData(
) {
    val streamingList = api.getLiveStream()
    this@getLiveStreamData.streamingList.postValue(streamingList)
}
