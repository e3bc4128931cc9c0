package com.app.clivi.auth

import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J02: from the app's start, a user signs in with email and password and reaches the home screen. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun signInOpensHome() {
        AppStart.player(api)
        val home = AppStart.signIn()
        println(AppStart.screen(home))
        assertEquals("HomeActivity", home.javaClass.simpleName)
    }
}
