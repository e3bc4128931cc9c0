package com.app.clivi.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.row
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A post tapped in the home feed opens its details, where a comment is added, the post row's Support and
 * premium emoji act on the post, and an emoji reaction is made and taken back.
 */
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
        val me = AppStart.player(api)
        val owl = api.store.insert("emojis", linkedMapOf("title" to "Ice Owl", "premium" to true, "ownerId" to author["_id"], "emojiMedia" to "owl.gif"))
        api.store.insert("userEmojis", linkedMapOf("userId" to me["_id"], "emojiId" to owl["_id"]))
        val home = AppStart.signIn()
        AppStart.click(home, "rootPost")
        (AppStart.findShown(home, "etComment") as TextView).text = "Count me in"
        AppStart.findShown(home, "ivSend").performClick()
        AppStart.until { AppStart.screen(home).contains("Count me in") }
        println(AppStart.screen(home))
        val comment = api.store.table("comments").single()
        assertEquals(post["_id"], comment["contentId"])
        assertEquals("Count me in", comment["comment"])

        // The post row's Support (above the screen's own) shows the support dialog; its premium emoji, the sheet
        // whose pick is an emoji comment.
        AppStart.postLoaded(home)
        AppStart.findShown(home, "btnSupport").performClick()
        AppStart.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ivPremiumSupport)?.isShown == true }
        ShadowDialog.getLatestDialog().dismiss()
        val premium = AppStart.findShown(home, "ivPremiumEmoji") as ImageView
        assertNotNull(premium.drawable)
        premium.performClick()
        pick("Ice Owl")
        AppStart.until { api.store.table("comments").any { it["commentType"] == "emoji" && it["emoji"] == "owl.gif" } }

        // The emoji button beside the comment box reacts; the post opened again shows it in its strip, where a tap
        // takes it back.
        AppStart.fragment(home, FeedDetailsFragment::class.java)!!.binding.ivEmoji.performClick()
        pick("Ice Owl")
        AppStart.until { (post["reactions"] as? Map<*, *>)?.get(owl["_id"]) == setOf(me["_id"]) }
        home.onBackPressed()
        AppStart.until { AppStart.fragment(home, FeedDetailsFragment::class.java) == null }
        AppStart.click(home, "rootPost")
        val strip = AppStart.findShown(home, "rvEmoji") as RecyclerView
        AppStart.until { strip.childCount == 1 }
        strip.getChildAt(0).performClick()
        AppStart.until { strip.childCount == 0 }
        assertEquals(emptySet<Any>(), (post["reactions"] as Map<*, *>)[owl["_id"]])
    }

    /** A reply shows its own like count, and a like tapped on it counts there; the comment it answers shows none. */
    @Test
    fun aReplyShowsAndTakesItsOwnLikes() {
        val author = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        val post = api.store.insert("posts", linkedMapOf("userId" to author["_id"], "contentType" to "post",
            "type" to "text", "content" to "Who is up for a ranked match?", "isDeleted" to false))
        val comment = api.store.insert("comments", linkedMapOf("contentId" to post["_id"], "parentCommentId" to null,
            "userId" to author["_id"], "comment" to "Good game", "commentType" to "text"))
        api.store.insert("comments", linkedMapOf("contentId" to post["_id"], "parentCommentId" to comment["_id"],
            "userId" to author["_id"], "comment" to "Thanks!", "commentType" to "text", "likes" to hashSetOf("u1", "u2")))
        AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.click(home, "rootPost")
        AppStart.shows(home, "Thanks!")
        assertEquals("2 likes", (row(home, "Thanks!", "tvNoLikes") as TextView).text.toString())
        assertEquals(View.GONE, row(home, "Good game", "tvNoLikes").visibility)
        row(home, "Thanks!", "ivLike").performClick()
        AppStart.until { (row(home, "Thanks!", "tvNoLikes") as TextView).text.toString() == "3 likes" }
        assertEquals(View.GONE, row(home, "Good game", "tvNoLikes").visibility)
    }

    /** Taps the emoji with the given title in the emoji sheet shown (its picture takes the tap). */
    private fun pick(title: String) {
        val found = ArrayList<View>()
        AppStart.until {
            ShadowDialog.getShownDialogs().filter { it.isShowing }
                .forEach { it.window!!.decorView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT) }
            found.isNotEmpty()
        }
        (found[0].parent as View).findViewById<View>(R.id.ivEmoji).performClick()
        AppStart.wait(Duration.ofMillis(600))
    }
}
