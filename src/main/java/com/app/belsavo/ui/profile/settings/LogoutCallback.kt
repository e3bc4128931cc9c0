/*
 * Reacts to the end of a Stream chat call by logging the user out locally and sending them to
 * onboarding, whether the call succeeded or failed. The work runs in the settings fragment's
 * lifecycleScope, so it is tied to that fragment's lifecycle.
 */
package com.app.clivi.ui.profile.settings

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.utils.Result
import kotlinx.coroutines.launch

class LogoutCallback(private val settingsFragment: SettingsFragment) : Call.Callback<Unit> {
    override fun onResult(result: Result<Unit>) {
        settingsFragment.lifecycleScope.launch {
            // Clears the login flag but passes the stored language back in, so the language choice
            // survives logout.
            settingsFragment.preference.saveLogin(false, settingsFragment.preference.getLanguage(), null)
            // The activity is finished first, and the fragment's context is still used afterwards
            // to build the onboarding intent.
            settingsFragment.requireActivity().finish()
            val intent = Intent(
                settingsFragment.requireContext(),
                OnboardingActivity::class.java
            )
            intent.putExtra("login", true)
            settingsFragment.startActivity(intent)
        }
    }
}
