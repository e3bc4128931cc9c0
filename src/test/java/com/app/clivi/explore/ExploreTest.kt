/*
 * Walks the explore screen from sign-in against ApiStandIn: trending hashtags and game rows, a
 * three-letter search across the post, people and game tabs, a hashtag's posts and instants, and a
 * report filed through the hashtag's menu. The store is seeded directly before sign-in, and a hook
 * on trendingHashtag/detail counts first-page loads so that duplicate loads show up. The final
 * checks read the reports table, which the report form writes to.
 */
package com.app.clivi.explore

import android.view.View
import android.widget.ListView
import android.widget.RadioButton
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the app's start, explore shows trending hashtags and games, searches, opens a hashtag's posts and instants and reports it. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    private fun shows(activity: android.app.Activity, text: String) =
        runCatching { until { screen(activity).contains(text) } }.getOrElse { throw AssertionError("no \"$text\" on\n" + screen(activity)) }

    @Test
    fun exploreSearchesAndOpensAHashtag() {
        val me = AppStart.player(api)
        // A second player whose name starts with "Che", so the people search finds them.
        AppStart.player(api, "chez@example.com", name = "Chester Bold", username = "chez")
        val chess = api.store.table("games").first { it["name"] == "Chess" }["_id"]
        // The post belongs to Chess and carries the hashtag.
        api.store.insert("posts", linkedMapOf("userId" to me["_id"], "contentType" to "post", "type" to "text",
            "content" to "Checkmate in three #endgame", "gameId" to chess))
        // The instant has no game but carries the same hashtag, so the hashtag's page must show it
        // as well.
        api.store.insert("instants", linkedMapOf("userId" to me["_id"], "contentType" to "instant", "type" to "text",
            "content" to "Rook endings #endgame"))
        val loads = java.util.concurrent.atomic.AtomicInteger()
        // Only calls for page 1, or with no page given (which counts as page 1), raise the count.
        api.post("trendingHashtag/detail") { c -> if (c.int("page", 1) == 1) loads.incrementAndGet(); null } // counts first pages, passes them on
        val home = AppStart.signIn()
        click(home, "exploreFragment")
        shows(home, "#endgame")
        shows(home, "Racing") // the game rows

        (find(home, "etSearch") as TextView).text = "Che"
        clickText(home, home.getString(com.app.clivi.R.string.lbl_clip_post))
        shows(home, "Checkmate in three #endgame")
        clickText(home, home.getString(com.app.clivi.R.string.lbl_people))
        shows(home, "Chester Bold")
        clickText(home, home.getString(com.app.clivi.R.string.lbl_games))
        // The game row's screen text: the name, then its follow button on the next line.
        shows(home, "Chess\n  [Follow]")
        println(screen(home))

        // Going back returns to explore, where the hashtag is listed.
        home.onBackPressed()
        clickText(home, "#endgame")
        shows(home, "Checkmate in three #endgame")
        shows(home, "Rook endings #endgame") // its instants too
        println(screen(home))
        assertEquals(1, loads.get()) // one first page: the tab listener set after the tabs loads nothing more
        // Splitting on the text gives one more part than it has occurrences, so one copy of the
        // post gives 2 parts and 1 here. Any duplicate from a second load would make it 2.
        assertEquals(1, screen(home).split("Checkmate in three").size - 1)

        // The hashtag's menu reports it: the confirmation, then a reason.
        home.onBackPressed()
        // The action button opens a popup list, and its first item files the report.
        click(home, "ibtnHashtagAction")
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, 0, 0L)
        // The report first asks for confirmation in a dialog that has btnDelete, so the test waits
        // until that dialog is shown.
        until { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.btnDelete) != null } }
        ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<View>(R.id.btnDelete) }.performClick()
        (find(home, "rbtnReasonThree") as RadioButton).isChecked = true
        click(home, "btnSubmitReport")
        // The report is stored asynchronously, so the test waits for the row.
        until { api.store.table("reports").isNotEmpty() }
        val tag = api.store.table("hashtags").single { it["tagName"] == "endgame" }
        // The report points at the hashtag's stored id, with type "hashtag".
        assertEquals(listOf(tag["_id"], "hashtag"), api.store.table("reports").single().let { listOf(it["contentId"], it["type"]) })
    }
}
