package app.settings

import com.app.clivi.ui.profile.settings.SettingsViewModel

/**
 * Get Meta Data for profile.
 */
suspend fun SettingsViewModel.getMetaDataForProfile(
) {
    // The raw result is posted, so observers see failures too.
    val result = api.getMetaData()
    metaData.postValue(result)
}
