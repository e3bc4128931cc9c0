package com.app.clivi.explore

import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.clickText
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.screen
import com.app.clivi.start.AppStart.until
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J21: from the app's start, explore shows trending hashtags and games, searches and opens a hashtag's posts. */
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
        AppStart.player(api, "chez@example.com", name = "Chester Bold", username = "chez")
        val chess = api.store.table("games").first { it["name"] == "Chess" }["_id"]
        api.store.insert("posts", linkedMapOf("userId" to me["_id"], "contentType" to "post", "type" to "text",
            "content" to "Checkmate in three #endgame", "gameId" to chess))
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
        shows(home, "Chess\n  [Follow]")
        println(screen(home))

        home.onBackPressed()
        clickText(home, "#endgame")
        shows(home, "Checkmate in three #endgame")
        println(screen(home))
    }
}
