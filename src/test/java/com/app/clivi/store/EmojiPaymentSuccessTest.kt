/*
 * Hosts EmojiPaymentSuccessFragment alone in a bare FragmentActivity by making it the start
 * destination of the home navigation graph, then taps its back button. With the fragment as the
 * only destination on the back stack, going back is expected to finish the activity.
 */
package com.app.clivi.store

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.clivi.R
import com.app.clivi.ui.home.emojistore.EmojiPaymentSuccessFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The payment success screen, opened from the home graph, goes back when its button is tapped. */
@RunWith(RobolectricTestRunner::class)
class EmojiPaymentSuccessTest {
    @Test
    fun theBackButtonLeavesThePaymentSuccessScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An AppCompat theme is set before any fragment view is inflated.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val host = NavHostFragment()
        // commitNow adds the host synchronously, so its navController exists on the next line; as
        // the primary navigation fragment it receives back handling.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.graph_home).apply {
            // The start destination is changed before the graph is assigned, so the payment
            // success screen opens directly.
            startDestination = R.id.emojiPaymentSuccessFragment
        }
        // One second of looper time lets the navigation and the fragment's view creation run.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val fragment = host.childFragmentManager.primaryNavigationFragment as EmojiPaymentSuccessFragment

        fragment.requireView().findViewById<Button>(R.id.btnBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }
}
