/*
 * Fetches the referral code from the api and posts the result to referralCode.
 */
package app.settings

import com.app.clivi.ui.profile.settings.SettingsViewModel

/**
 * Get referral code.
 */
suspend fun SettingsViewModel.getReferralCode(
) {
    val result = api.getReferralCode()
    referralCode.postValue(result)
}
