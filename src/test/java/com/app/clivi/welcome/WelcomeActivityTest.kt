/*
 * Tests WelcomeActivity by signing in through the login screen first and then building the
 * activity directly. Before each test the server is started and the default time zone is set to
 * GMT+01:00; after it both are undone. The server's launch setting is moved 45,000,000 ms ahead,
 * which is 12 h 30 min, and the test checks the registered-user count and the countdown text. A
 * zone-independent countdown shows 12 hours; reading the UTC date as local time would put it an
 * hour off.
 */
package com.app.clivi.welcome

import android.widget.TextView
import backend.ApiStandIn
import backend.WelcomeRoutes
import com.app.clivi.start.AppStart
import com.app.clivi.ui.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.TimeZone

/**
 * The pre-launch countdown. Nothing in the app's code starts it (sign-in lands on HomeActivity), so a
 * signed-in user opens it by its intent: it shows the registered users and the time to launch (the server's
 * date is in UTC, the device's zone is UTC+1), and logs out.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    private lateinit var api: ApiStandIn
    /**
     * Saved before any change so stopApi can restore it; otherwise the GMT+1 zone would carry into
     * later tests in the same JVM.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun startApi() {
        api = AppStart.startApi()
        // Every date the app formats or parses on the device now uses UTC+1.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"))
    }

    @After
    fun stopApi() {
        api.stop()
        TimeZone.setDefault(zone)
    }

    @Test
    fun theCountdownShowsTheRegisteredUsersAndLogsOut() {
        // With the second player, the store holds two users, hence the expected count "2".
        AppStart.player(api)
        AppStart.player(api, "second@example.com", username = "second")
        AppStart.signInScreen().let {
            AppStart.type(it, "etUsernameEmail", "player@example.com")
            AppStart.type(it, "etPassword", "secret123")
            AppStart.click(it, "btnLogin")
        }
        // Sign-in opens HomeActivity and not this countdown.
        assertEquals("HomeActivity", AppStart.opened())
        // The launch is 12 h 30 min away.
        api.store.find("settings", "launch")!!["date"] = WelcomeRoutes.isoDate(Date(System.currentTimeMillis() + 45_000_000))
        // Built after the launch date is set, so its first load reads the new date.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        AppStart.until { (AppStart.find(welcome, "tvRegUsers") as TextView).text.toString() == "2" }
        // 00:12:29:5x means under ten seconds have passed since the date was set; the leading 00
        // and the 12 hours also show the zone did not shift the count.
        AppStart.until { Regex("00:12:29:5\\d").matches((AppStart.find(welcome, "tvTimeLeft") as TextView).text) }
        AppStart.click(welcome, "ivLogout")
        // Logging out opens OnboardingActivity.
        assertEquals("OnboardingActivity", AppStart.opened())
    }
}
