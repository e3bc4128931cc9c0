/*
 * Sends the recruitment profile request through the view model's api and puts the returned result
 * into recruitmentUpdateResult.
 */
package app.settings

import com.app.clivi.data.models.request.profile.AddEditProfileRequest
import com.app.clivi.ui.profile.settings.SettingsViewModel

suspend fun addRecruitmentProfileCoroutine(viewModel:SettingsViewModel,requestData: AddEditProfileRequest) {
    viewModel.recruitmentUpdateResult.setValue(viewModel.api.addRecruitmentProfile(requestData))
}
