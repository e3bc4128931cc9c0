/*
 * Launches the app against a new ApiStandIn and checks two screens in turn, printing each. The
 * splash is recognised by its ivSplash picture; after three seconds of looper time the same
 * activity shows the walkthrough's text and its Next button.
 */
package com.app.clivi.start

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import backend.ApiStandIn

/**
 * The start: the launcher shows the splash, and once the splash has run its course, the
 * walkthrough. The README's start command runs this and prints both screens.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun splashThenWalkthrough() {
        val activity = AppStart.launch().get()
        val splash = AppStart.screen(activity)
        println(splash)
        // The screen text is the failure message, so a failing run shows what was on screen.
        assertTrue(splash, splash.contains("<picture ivSplash>"))

        AppStart.wait(Duration.ofSeconds(3))
        val walkthrough = AppStart.screen(activity)
        println(walkthrough)
        assertTrue(walkthrough, walkthrough.contains("Your gaming feed"))
        assertTrue(walkthrough, walkthrough.contains("[Next]"))
    }
}
