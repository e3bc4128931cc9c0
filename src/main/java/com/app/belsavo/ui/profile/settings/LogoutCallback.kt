package com.app.clivi.ui.profile.settings

import android.content.Intent
import app.lifecycle.ChatUtils
import callback.ResultHandler
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import kotlinx.coroutines.launch
import result.ResultEvent

/**
 * Runs on every result event without reading it, so a failed logout still clears the session and
 * returns to onboarding.
 */
class LogoutCallback(private val settingsFragment: SettingsFragment) : ResultHandler.OnResultListener<Unit> {
    override fun onResult(it: ResultEvent<Unit>) {
        ChatUtils.getLifecycleScope(settingsFragment).launch {
            // Keeps the current token but stores the false flag, so the session reads as logged
            // out.
            settingsFragment.sessionStore.saveToken(false,settingsFragment.sessionStore.fetchToken(),null)
            settingsFragment.requireActivity().finish()
            val intent = Intent(
                settingsFragment.requireContext(),
                OnboardingActivity::class.java
            )
            // The "login" flag tells OnboardingActivity this start follows a logout.
            intent.putExtra("login", true)
            settingsFragment.startActivity(intent)
        }
    }
}
