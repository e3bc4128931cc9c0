/*
 * Robolectric tests that seed the api's in-memory store with players, posts and instants, sign in
 * through AppStart, and then drive the home feed by tapping and typing into row views picked out
 * by the row's text. Each test gets a fresh api from startApi and has it stopped in stopApi, so no
 * store rows carry over from one test to the next. Checks often read fields such as likes, answers
 * or isDeleted straight off the map that insert returned, expecting the app's requests to have
 * changed it. Rows are seeded before signIn, except where a test means a later refresh to pick up
 * new ones.
 */
package com.app.clivi.home

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.dialog.SuperCommentDialog
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.row
import com.app.clivi.ui.home.HomeFragment
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** After sign-in the home screen shows its bottom navigation and the feed the server holds. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    /** Signed in, with another player's text post (by an author of that name) in the feed. */
    private fun feedWithAPostBy(name: String, content: String): Activity {
        // The author is a second player; the default player made after the post is the one signIn
        // uses, so the post is someone else's.
        val author = AppStart.player(api, "author@example.com", name = name, username = "ann")
        // The post points at its author through the _id the store gave the author's row.
        api.store.insert("posts", linkedMapOf("userId" to author["_id"], "contentType" to "post", "type" to "text",
            "content" to content, "isDeleted" to false))
        AppStart.player(api)
        return AppStart.signIn()
    }

    @Test
    fun homeShowsTheFeed() {
        val home = feedWithAPostBy("Ann Author", "First match of the season tonight")
        // Looks up the bottom navigation, the first half of what the class comment checks.
        AppStart.find(home, "bottomNavigationView")
        // The feed arrives after sign-in, so the check waits on the text rather than reading the
        // screen once.
        AppStart.until { AppStart.screen(home).contains("First match of the season tonight") }
        println(AppStart.screen(home))
        // Either the username or the display name is accepted as proof that the author is shown
        // with the post.
        assertTrue(AppStart.screen(home).contains("ann") || AppStart.screen(home).contains("Ann Author"))
    }

    /** A post whose author's name holds two spaces in a row shows in the feed, with that name. */
    @Test
    fun postOfAnAuthorWithADoubleSpaceInTheNameShows() {
        // The two spaces are the point of the test; the exact string comparison below fails if the
        // row collapses them.
        val home = feedWithAPostBy("Ann  Author", "Scrims at eight")
        AppStart.shows(home, "Scrims at eight")
        // The name is read from the same row as the post text, not from anywhere on screen.
        assertEquals("Ann  Author", (row(home, "Scrims at eight", "tvUserName") as TextView).text.toString())
    }

    /** On the user's own post, which a refresh put where another's post was, a comment typed and taken back leaves the support button hidden. */
    @Test
    fun ownPostAfterARefreshKeepsTheSupportButtonHidden() {
        val ann = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        val me = AppStart.player(api)
        api.store.insert("posts", linkedMapOf("userId" to ann["_id"], "contentType" to "post", "type" to "text",
            "content" to "Who is up for ranked?", "isDeleted" to false, "createdAt" to "2021-03-05T10:00:00.000Z"))
        val home = AppStart.signIn()
        AppStart.shows(home, "Who is up for ranked?")
        // The user's own post gets a later createdAt than the first one, so after the refresh it
        // sorts to the top, into the row the other player's post held.
        api.store.insert("posts", linkedMapOf("userId" to me["_id"], "contentType" to "post", "type" to "text",
            "content" to "My new clip", "isDeleted" to false, "createdAt" to "2021-03-06T10:00:00.000Z"))
        // onRefresh is called directly instead of by a pull gesture; the new post was added after
        // the first load, so only this refresh can bring it.
        AppStart.fragment(home, HomeFragment::class.java)!!.onRefresh()
        AppStart.shows(home, "My new clip")
        val input = row(home, "My new clip", "etComment") as TextView
        // Typing and then clearing the comment is the sequence under test; the support button must
        // still end GONE on the user's own post.
        input.text = "gg"
        input.text = ""
        assertEquals(View.GONE, row(home, "My new clip", "btnSupport").visibility)
    }

    /** The answers of a row's like, vote, rating, comment and delete reach the rows; a poll row's tap opens it. */
    @Test
    fun rowActionsShowTheirAnswers() {
        val ann = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        val me = AppStart.player(api)
        // contentType is the table name minus its last letter, so "posts" gives "post" and
        // "instants" gives "instant"; survey is stored even when null.
        fun add(table: String, user: Any?, type: String, content: String, survey: Map<String, Any?>? = null) = api.store.insert(table,
            linkedMapOf("userId" to user, "contentType" to table.dropLast(1), "type" to type, "content" to content, "survey" to survey, "isDeleted" to false))
        // One row of each kind the test acts on: a thread, another's post, an own post, an open
        // poll and a ratings instant.
        val thread = add("instants", ann["_id"], "thread", "Patch notes")
        add("posts", ann["_id"], "text", "Who is up for ranked?")
        val mine = add("posts", me["_id"], "text", "My old clip")
        // The poll has two options, o1 and o2, and an expiry far ahead, so it is still open to
        // votes.
        val poll = add("instants", ann["_id"], "poll", "Vote", mapOf("_id" to "s1", "title" to "Best map?", "expiryDate" to "2099-01-01T00:00:00.000Z",
            "options" to listOf(mapOf("_id" to "o1", "title" to "Dust"), mapOf("_id" to "o2", "title" to "Mirage"))))
        add("instants", ann["_id"], "ratings", "Rate", mapOf("_id" to "s2", "title" to "Rate the patch", "ratingsType" to "number"))
        val home = AppStart.signIn()
        row(home, "Patch notes", "tvLike").performClick()
        // After the first tap the like count on the row reads "1".
        AppStart.until { (row(home, "Patch notes", "tvLike") as TextView).text == "1" }
        row(home, "Patch notes", "tvLike").performClick() // a second tap takes the like back
        // The second tap is checked on the stored thread: its likes set ends empty.
        AppStart.until { thread["likes"] == emptySet<Any>() }
        // Tapping the fourth number button rates the instant 4; as its only rating, the average
        // shown is 4.0.
        row(home, "Rate the patch", "tvNum4").performClick()
        AppStart.shows(home, "4.0 Avg. ratings")
        row(home, "Best map?", "pbFirstOption").performClick()
        // The vote is checked in the stored poll's answers map, under the user's id, as option o1
        // with no rating.
        AppStart.until { (poll["answers"] as? Map<*, *>)?.get(me["_id"]) == mapOf("answer" to "o1", "rating" to null) }
        (row(home, "Who is up for ranked?", "etComment") as TextView).text = "Count me in"
        row(home, "Who is up for ranked?", "btnSendComment").performClick()
        AppStart.until { AppStart.fragment(home, SuperCommentDialog::class.java) != null } // offered on another's post
        // The three-dot menu opens a popup window; the wait gives it time to show before it is
        // read below.
        row(home, "My old clip", "ivMore").performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))
        // Robolectric's shadow application holds the last popup window shown; its content view is
        // the menu list.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, 0, 0) // the author's one item, Delete
        var confirm: View? = null
        // Every shown dialog is searched for a btnDelete view, and the first match is the confirm
        // button.
        AppStart.until { confirm = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.btnDelete) }; confirm != null }
        confirm!!.performClick()
        // Deleting removes the row from the feed, while the stored post stays in the table with
        // isDeleted set to true.
        AppStart.until { !AppStart.screen(home).contains("My old clip") }
        assertEquals(true, mine["isDeleted"])
        // A tap on the poll row's root opens the details screen.
        row(home, "Best map?", "clRoot").performClick()
        AppStart.until { AppStart.fragment(home, FeedDetailsFragment::class.java) != null }
    }

    /** The feed's end reached a second time before the next page has come still brings that page. */
    @Test
    fun feedEndReachedTwiceLoadsTheNextPage() {
        val ann = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        // Fifteen posts; the trailing period in each text keeps "no. 1." from matching inside "no.
        // 10." to "no. 15.".
        for (i in 1..15) api.store.insert("posts", linkedMapOf("userId" to ann["_id"], "contentType" to "post", "type" to "text",
            "content" to "Match report no. $i.", "isDeleted" to false))
        AppStart.player(api)
        val home = AppStart.signIn()
        // Before any scrolling exactly ten of the fifteen texts must show, so the first page holds
        // ten posts.
        AppStart.until { (1..15).count { AppStart.screen(home).contains("no. $it.") } == 10 }
        val feed = AppStart.find(home, "nsvMainHome") as NestedScrollView
        // The offset that puts the content's bottom at the view's bottom: the child's bottom minus
        // the view's height.
        val end = feed.getChildAt(0).bottom - feed.height
        // Reaching the end, stepping one pixel back and reaching it again hits the end twice
        // before the second page can arrive.
        feed.scrollTo(0, end)
        feed.scrollTo(0, end - 1)
        feed.scrollTo(0, end)
        // All fifteen must show, so the remaining five came with the second page.
        AppStart.until { (1..15).all { AppStart.screen(home).contains("no. $it.") } }
    }

    /** A new open poll that a pull to refresh brings above an ended one shows open, its options votable. */
    @Test
    fun refreshedNewPollIsOpen() {
        val ann = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        // Option ids are built from the survey id, so "s1" gives "s1-a" and "s1-b", and the two
        // polls' options never share an id.
        fun poll(id: String, title: String, expiry: String?) = api.store.insert("instants", linkedMapOf("userId" to ann["_id"],
            "contentType" to "instant", "type" to "poll", "content" to "Vote", "isDeleted" to false, "survey" to mapOf("_id" to id,
            "title" to title, "expiryDate" to expiry, "options" to listOf(mapOf("_id" to "$id-a", "title" to "Dust"), mapOf("_id" to "$id-b", "title" to "Mirage")))))
        // This poll's expiry has already passed, so it shows as ended.
        poll("s1", "Best map?", "2020-01-01T00:00:00.000Z")
        AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.shows(home, "Poll ended")
        // The new poll has no expiry at all and is added only after the first feed has loaded.
        poll("s2", "Best mode?", null)
        AppStart.fragment(home, HomeFragment::class.java)!!.onRefresh() // what a pull on the feed calls once its spinner settles
        AppStart.shows(home, "Best mode?")
        // Neither the "Poll ended" label nor disabled options may carry over from the ended poll
        // into the new poll's row.
        assertNotEquals("Poll ended", (row(home, "Best mode?", "tvDaysLeft") as TextView).text.toString())
        assertTrue(row(home, "Best mode?", "pbFirstOption").isEnabled)
    }
}
