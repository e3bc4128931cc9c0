package app.settings

import com.app.clivi.ui.profile.settings.SettingsViewModel

/**
 * Get the recruitment profile against the provided ID.
 */
suspend fun SettingsViewModel.getRecruitmentProfile(
    id: String
) {
    // The ID is forwarded as given; the result is posted whether it succeeds or fails.
    val result = api.getRecruitmentProfile(id = id)
    recruitmentProfileResult.postValue(result)
}
