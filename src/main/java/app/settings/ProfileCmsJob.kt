package app.settings

import com.app.clivi.ui.profile.settings.SettingsViewModel

/**
 * Get CMS information for provided type.
 */
suspend fun SettingsViewModel.getProfileCMSInfo(
    input: String
) {
    // The input string is passed through unchanged as the CMS type.
    val response = api.getProfileCmsData(key = input)
    cmsContent.postValue(response)
}
