/*
 * Drives the real app from its start against ApiStandIn to check two rules: search results appear
 * only from the third typed letter, and a forum topic without a picture is refused before anything
 * is stored. Each test starts its own API and a player in @Before, and stops the API in @After.
 */
package com.app.clivi.explore

import android.app.Activity
import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.clickText
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.screen
import com.app.clivi.start.AppStart.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the explore and forum screens rest on, from the app's start: the search's threshold, a topic's picture. */
@RunWith(RobolectricTestRunner::class)
class ExploreRulesTest {
    /**
     * Replaced for each test by startApi and stopped in stopApi.
     */
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        // The API is started before the player is added, since the player is stored through it.
        api = AppStart.startApi()
        AppStart.player(api)
    }

    @After
    fun stopApi() = api.stop()

    /**
     * Polls the screen dump with until. On timeout it fails with the whole screen, which shows
     * what was displayed instead.
     */
    private fun shows(activity: Activity, text: String) =
        runCatching { until { screen(activity).contains(text) } }.getOrElse { throw AssertionError("no \"$text\" on\n" + screen(activity)) }

    @Test
    fun searchOpensFromTheThirdLetter() {
        val home = AppStart.signIn()
        click(home, "exploreFragment")
        (find(home, "etSearch") as TextView).text = "Ch"
        // The one-second wait gives a search the time to open, so the People tab's absence means
        // no search ran.
        AppStart.wait(java.time.Duration.ofSeconds(1))
        assertFalse(screen(home).contains(home.getString(R.string.lbl_people)))
        (find(home, "etSearch") as TextView).text = "Che"
        shows(home, home.getString(R.string.lbl_people))
    }

    @Test
    fun topicWithoutAPictureIsNotSent() {
        val home = AppStart.signIn()
        click(home, "exploreFragment")
        clickText(home, "Chess")
        clickText(home, home.getString(R.string.lbl_forum))
        clickText(home, "Chess General")
        // The topic form is filled and submitted without a picture ever being picked.
        click(home, "ivAddTopic")
        (find(home, "edtTitle") as TextView).text = "Openings"
        (find(home, "edtGameDescription") as TextView).text = "Open with e4"
        click(home, "btnSubmitUpload")
        // The media error must show on screen.
        shows(home, home.getString(R.string.error_media))
        // No topic row may be stored, so the check happens before any request is sent.
        assertEquals(0, api.store.table("topics").size)
    }
}
