/*
 * Seeds one live stream for a player, signs in as another, and checks that home's view-all opens
 * the list that shows the streamer's name.
 */
package com.app.clivi.home

import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With a live stream on the server, home shows "what's new" and its view-all opens the what's new screen. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun viewAllOpensWhatsNew() {
        val streamer = AppStart.player(api, "streamer@example.com", name = "Sam Streamer", username = "sam")
        api.store.insert("liveStreams", linkedMapOf("userId" to streamer["_id"], "platform" to "twitch",
            "url" to "https://twitch.example/sam", "isPromoted" to false))
        AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.click(home, "tvViewAll")
        AppStart.find(home, "rvBroadcast")
        // The streamer's display name is the proof that the list came from the seeded stream row.
        AppStart.shows(home, "Sam Streamer") // the live list that the home strip shows
    }
}
