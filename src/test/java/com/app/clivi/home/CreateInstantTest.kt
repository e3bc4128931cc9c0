package com.app.clivi.home

import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: the home screen's add-instant button opens the create screen, and the instant posted reaches the server. */
@RunWith(RobolectricTestRunner::class)
class CreateInstantTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun postAnInstant() {
        val me = AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.click(home, "fabAddInstant")
        (AppStart.find(home, "etInstantText") as TextView).text = "Ranked night #clutch"
        AppStart.click(home, "btnPostInstant")
        AppStart.until { api.store.table("instants").isNotEmpty() }
        val instant = api.store.table("instants").single()
        assertEquals(me["_id"], instant["userId"])
        assertEquals("Ranked night #clutch", instant["content"])
    }
}
