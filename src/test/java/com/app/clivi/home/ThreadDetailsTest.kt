/*
 * Opens a seeded thread from the home feed and checks that the thread screen lists both entries.
 * It likes and reposts the first entry and follows the author from the more menu. Each action is
 * checked on the stored rows: the first entry's likes and shares sets, and the acting player's
 * following set.
 */
package com.app.clivi.home

import android.widget.ListView
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import com.skydoves.powermenu.PowerMenuItem
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A thread in the home feed opens, through its post, on the thread screen with its posts; a post's like and repost are sent, the more menu follows the author. */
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
        // Each thread entry has its own id and time, and likes and shares are kept per entry.
        api.store.insert("instants", linkedMapOf("userId" to author["_id"], "contentType" to "instant", "type" to "thread",
            "content" to "Patch notes, a thread", "isDeleted" to false, "threads" to listOf(
                linkedMapOf("_id" to "t1", "content" to "1/2 The sniper got slower", "createdAt" to "2026-12-01T10:00:00.000Z"),
                linkedMapOf("_id" to "t2", "content" to "2/2 Maps rotate weekly", "createdAt" to "2026-12-01T10:01:00.000Z"))))
        val me = AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.findShown(home, "tvShowThread").performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))
        AppStart.findShown(home, "tvShowThread").performClick()
        AppStart.until { AppStart.screen(home).contains("2/2 Maps rotate weekly") }
        println(AppStart.screen(home))
        // Asserts that the first entry shows too, not only the last.
        AppStart.findText(home, "1/2 The sniper got slower")
        AppStart.findShown(home, "tvLike").performClick()
        AppStart.findShown(home, "tvRepost").performClick()
        // Entry 0 is read from the single instants row, which is the entry the like and repost
        // must reach.
        val first = (api.store.table("instants").single()["threads"] as List<*>)[0] as Map<*, *>
        AppStart.until { first["likes"] == setOf(me["_id"]) && first["shares"] == setOf(me["_id"]) }
        AppStart.findShown(home, "ivMore").performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val follow = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as PowerMenuItem).tag == "Follow" }
        menu.performItemClick(null, follow, follow.toLong())
        // Following adds the author's id to the acting player's following set.
        AppStart.until { (me["following"] as? Set<*>)?.contains(author["_id"]) == true }
    }
}
