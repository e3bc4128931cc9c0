/*
 * Calls the logout endpoint and posts its result to logoutResult.
 */
package app.settings

import com.app.clivi.ui.profile.settings.SettingsViewModel

/**
 * Logout from application.
 */
suspend fun SettingsViewModel.logout(
) {
    logoutResult.postValue(api.logout())
}
