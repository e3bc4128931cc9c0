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

/** J13: a post tapped in the home feed opens its details, where a comment is added. */
@RunWith(RobolectricTestRunner::class)
class PostDetailsTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun commentOnAPost() {
        val author = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        val post = api.store.insert("posts", linkedMapOf("userId" to author["_id"], "contentType" to "post",
            "type" to "text", "content" to "Who is up for a ranked match?", "isDeleted" to false))
        AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.click(home, "rootPost")
        (AppStart.findShown(home, "etComment") as TextView).text = "Count me in"
        AppStart.findShown(home, "ivSend").performClick()
        AppStart.until { AppStart.screen(home).contains("Count me in") }
        println(AppStart.screen(home))
        val comment = api.store.table("comments").single()
        assertEquals(post["_id"], comment["contentId"])
        assertEquals("Count me in", comment["comment"])
    }
}
