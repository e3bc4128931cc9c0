/*
 * Drives the forgot-password flow from the sign-in screen against the api that AppStart starts
 * before each test and stops after it. Each test also gets a player record from AppStart.player, a
 * mutable map that the tests read to learn the code the server stored and the password it saved.
 * codeAsked taps the forgot-password link, types an email and sends it, then returns that same
 * activity so later steps keep typing into it.
 */
package com.app.clivi.auth

import android.app.Activity
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user who forgot the password asks for a code from the sign-in screen and sets a new one. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    private lateinit var api: ApiStandIn
    private lateinit var player: MutableMap<String, Any?>

    @Before
    fun startApi() {
        api = AppStart.startApi()
        // The tests read "otp" and "password" from this map after the app has acted, so they
        // expect the server's writes to show up in it.
        player = AppStart.player(api)
    }

    @After
    fun stopApi() = api.stop()

    private fun codeAsked(email: String = "player@example.com"): Activity = AppStart.signInScreen().also {
        AppStart.click(it, "tvForgotPassword")
        AppStart.type(it, "edtEmail", email)
        AppStart.click(it, "btnSend")
    }

    @Test
    fun forgotPasswordSendsACodeAndAsksForIt() {
        AppStart.find(codeAsked(), "otpView")
        // Only the length of the stored code is checked, so any four-character code passes.
        assertEquals(4, (player["otp"] as String).length)
    }

    @Test
    fun anUnknownEmailGetsNoCode() {
        // An email that matches no account is answered by the server's message on the same screen.
        AppStart.shows(codeAsked("nobody@example.com"), "No account with this email.")
    }

    @Test
    fun theCodeLetsTheUserSetANewPassword() {
        val screen = codeAsked()
        AppStart.find(screen, "otpView")
        // The typed code is the one stored for the player, so the test does not depend on a fixed
        // value.
        AppStart.type(screen, "otpView", player["otp"] as String)
        AppStart.click(screen, "btnSubmit")
        AppStart.type(screen, "etNewPassword", "newpass123")
        AppStart.type(screen, "etConfirmPassword", "newpass123")
        AppStart.click(screen, "btnReset")
        // On success the screen shows the server's message and closes at once, so the test waits
        // for the stored password and for the reset screen to be gone.
        AppStart.until { player["password"] == "newpass123" }
        AppStart.until { !AppStart.screen(screen).contains("newpass123") }
    }
}
