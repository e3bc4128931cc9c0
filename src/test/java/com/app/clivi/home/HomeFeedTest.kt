package com.app.clivi.home

import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12: after sign-in the home screen shows its bottom navigation and the feed the server holds. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun homeShowsTheFeed() {
        val author = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        api.store.insert("posts", linkedMapOf("userId" to author["_id"], "contentType" to "post", "type" to "text",
            "content" to "First match of the season tonight", "isDeleted" to false))
        AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.find(home, "bottomNavigationView")
        AppStart.until { AppStart.screen(home).contains("First match of the season tonight") }
        println(AppStart.screen(home))
        assertTrue(AppStart.screen(home).contains("ann") || AppStart.screen(home).contains("Ann Author"))
    }
}
