/*
 * Creates instants from the home screen through the full app, then reads the server's instants
 * table. The text test checks the author and the content. The poll test fills both fixed option
 * fields and one added field, picks a duration from a popup list, and checks both the stored
 * survey options and the time left shown in the feed row.
 */
package com.app.clivi.home

import android.widget.ListView
import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's add-instant button opens the create screen, and the instant posted reaches the server. */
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
        // Posting is asynchronous, so the test waits until the server has stored the instant.
        AppStart.until { api.store.table("instants").isNotEmpty() }
        val instant = api.store.table("instants").single()
        assertEquals(me["_id"], instant["userId"])
        assertEquals("Ranked night #clutch", instant["content"])
    }

    /** A poll's two fixed options are sent with the one added; its row in the feed shows the days chosen (3). */
    @Test
    fun postAPoll() {
        AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.click(home, "fabAddInstant")
        AppStart.click(home, "tvCreateOptions")
        AppStart.clickText(home, "Poll")
        AppStart.type(home, "etTitle", "Which hero gets nerfed next?")
        AppStart.type(home, "etOption1", "Warden")
        AppStart.type(home, "etOption2", "Spectre")
        // Adding an option shows one more field, etOption, which is filled next.
        AppStart.click(home, "ivAddOption")
        AppStart.type(home, "etOption", "Glimmer")
        AppStart.click(home, "etDuration")
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, 1, 1) // "3 days"
        // The poll is attached before the instant is posted, so it goes out as the instant's
        // survey.
        AppStart.click(home, "ivAddPoll")
        AppStart.click(home, "btnPostInstant")
        AppStart.until { api.store.table("instants").isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val options = (api.store.table("instants").single()["survey"] as Map<String, Any?>)["options"] as List<Map<String, Any?>>
        // The order is the two fixed fields first, then the added one.
        assertEquals(listOf("Warden", "Spectre", "Glimmer"), options.map { it["title"] })
        // Three days less the seconds that pass before display are shown rounded down to "2d
        // left".
        assertEquals("2d left", (AppStart.findShown(home, "tvDaysLeft") as TextView).text.toString()) // a few seconds short of 3 days
    }
}
