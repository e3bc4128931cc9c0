/*
 * Maps screen names to navigation graph destinations and opens them through the fragment's
 * NavController, with the back stack options that NavFlow chooses.
 */
package com.app.clivi.ui.onboarding.splash

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.app.clivi.R

/** Screens that a fragment opens by name, with their destination in the navigation graph. */
enum class BelsavoScreen(val destinationId: Int) {
    WALKTHROUGH(R.id.walkthroughFragment)
}

/** How the back stack is treated: CLEAR removes the current screen, so back does not return to it. */
enum class NavFlow {
    CLEAR
}

/** Opens [BelsavoScreen]s from a fragment through its navigation controller. */
class CustomNavigationController(private val fragment: Fragment) {

    fun navigateTo(screen: BelsavoScreen, flow: NavFlow) {
        val controller = NavHostFragment.findNavController(fragment)
        // Without a current destination, nothing is opened.
        val current = controller.currentDestination ?: return
        val options = when (flow) {
            // Pops up to and including the current destination, so opening the walkthrough from
            // the splash removes the splash and back does not return to it.
            NavFlow.CLEAR -> NavOptions.Builder().setPopUpTo(current.id, true).build()
        }
        controller.navigate(screen.destinationId, null, options)
    }
}
