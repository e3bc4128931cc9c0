package com.app.clivi.welcome

import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import com.app.clivi.ui.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J11: the pre-launch countdown. Nothing in the app's code starts it (sign-in lands on HomeActivity), so a
 * signed-in user opens it by its intent: it shows the registered users and the time to launch, and logs out.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun theCountdownShowsTheRegisteredUsersAndLogsOut() {
        AppStart.player(api)
        AppStart.player(api, "second@example.com", username = "second")
        AppStart.signInScreen().let {
            AppStart.type(it, "etUsernameEmail", "player@example.com")
            AppStart.type(it, "etPassword", "secret123")
            AppStart.click(it, "btnLogin")
        }
        assertEquals("HomeActivity", AppStart.opened())
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        AppStart.until { (AppStart.find(welcome, "tvRegUsers") as TextView).text.toString() == "2" }
        AppStart.until { Regex("(29|30):\\d\\d:\\d\\d:\\d\\d").matches((AppStart.find(welcome, "tvTimeLeft") as TextView).text) }
        AppStart.click(welcome, "ivLogout")
        assertEquals("OnboardingActivity", AppStart.opened())
    }
}
