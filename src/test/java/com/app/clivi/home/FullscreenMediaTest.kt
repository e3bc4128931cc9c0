/*
 * Checks that a post's media opens full screen. openInDetails stores one item by an author in
 * posts or instants, creates the viewing player, signs in, taps the given view in the feed to open
 * the details, waits for the author's name, and taps the same view there. An instant's video
 * starts FullscreenVideoActivity with a web_url extra; a post's picture navigates to
 * fullScreenFragment with a web_url argument.
 */
package com.app.clivi.home

import android.app.Activity
import androidx.navigation.Navigation
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A post's media opens full screen from its details: a video in the video screen, a picture in the viewer. */
@RunWith(RobolectricTestRunner::class)
class FullscreenMediaTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    /** Signs in with one post of the author's in the feed, opens it and taps [idName] in its details. */
    private fun openInDetails(post: Map<String, Any?>, idName: String): Activity {
        val author = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        // contentType "post" goes to the posts table and any other value to instants; the author
        // id and isDeleted false are added to the given fields.
        api.store.insert(if (post["contentType"] == "post") "posts" else "instants",
            LinkedHashMap(post + mapOf("userId" to author["_id"], "isDeleted" to false)))
        AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.findShown(home, idName).performClick() // in the feed: opens the post
        AppStart.wait(java.time.Duration.ofMillis(600))
        // Waits for the author's name on screen, which marks the details as loaded.
        AppStart.until { AppStart.screen(home).contains("Ann Author") }
        // The same view id is tapped again, now in the details.
        AppStart.findShown(home, idName).performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))
        return home
    }

    @Test
    fun anInstantsVideoPlaysFullScreen() {
        openInDetails(mapOf("contentType" to "instant", "type" to "video", "content" to "Ace", "mediaUrl" to "ace.mp4"), "ivFullscreen")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Only the class's simple name is compared.
        assertEquals("FullscreenVideoActivity", intent.component!!.shortClassName.substringAfterLast('.'))
        // Only the end of web_url is checked, so a prefix the app adds to the stored mediaUrl does
        // not matter.
        assertEquals(true, intent.getStringExtra("web_url")!!.endsWith("ace.mp4"))
    }

    @Test
    fun aPostsPictureShowsInTheViewer() {
        val home = openInDetails(mapOf("contentType" to "post", "type" to "image", "content" to "Team photo", "media" to "team.png"), "ivVideoThumbnail")
        val nav = Navigation.findNavController(home, R.id.fragmentContainer)
        // Navigation can finish later, so the destination is polled.
        AppStart.until { nav.currentDestination?.id == R.id.fullScreenFragment }
        assertEquals(true, nav.currentBackStackEntry!!.arguments!!.getString("web_url")!!.endsWith("team.png"))
    }
}
