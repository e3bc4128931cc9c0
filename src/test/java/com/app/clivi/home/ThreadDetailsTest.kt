package com.app.clivi.home

import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14: a thread in the home feed opens, through its post, on the thread screen with its posts. */
@RunWith(RobolectricTestRunner::class)
class ThreadDetailsTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun openAThread() {
        val author = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        api.store.insert("instants", linkedMapOf("userId" to author["_id"], "contentType" to "instant", "type" to "thread",
            "content" to "Patch notes, a thread", "isDeleted" to false, "threads" to listOf(
                mapOf("_id" to "t1", "content" to "1/2 The sniper got slower", "createdAt" to "2026-12-01T10:00:00.000Z"),
                mapOf("_id" to "t2", "content" to "2/2 Maps rotate weekly", "createdAt" to "2026-12-01T10:01:00.000Z"))))
        AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.findShown(home, "tvShowThread").performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))
        AppStart.findShown(home, "tvShowThread").performClick()
        AppStart.until { AppStart.screen(home).contains("2/2 Maps rotate weekly") }
        println(AppStart.screen(home))
        AppStart.findText(home, "1/2 The sniper got slower")
    }
}
