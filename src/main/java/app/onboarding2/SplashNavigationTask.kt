package app.onboarding2

import com.app.clivi.R
import com.app.clivi.ui.onboarding.splash.SplashFragment

import viewstate.navigate
import app.belsavo.session.NavConstants

/**
 * Handles splash screen navigation logic
 * Encapsulates authentication state check and navigation
 */
internal class SplashNavigationTask(private val fragment: SplashFragment) {

    suspend fun execute() {
        // Only true opens the home activity; any other result goes to sign-in.
        when (fragment.preference.isLoggedIn()) {
            true -> fragment.openActivity(null, NavConstants.homeActivity)
            else -> fragment.navigate(R.id.action_splash_to_signInFragment)
        }
    }
}
