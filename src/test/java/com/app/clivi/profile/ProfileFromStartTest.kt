/*
 * Robolectric tests that start the app signed in and walk the profile tab, its posts and folders,
 * settings, edit profile, logout and the help center, plus another player's profile reached
 * through explore. startApi makes a fresh api and the default player me; a test changes me or
 * seeds rows before calling profile or settings, then reads me or the store's tables to see what
 * the app sent. The helpers build on each other: settings opens profile first and promoteSheetOpen
 * builds on profile, while dialogView, row and dialogText read the latest dialog or a list row
 * once it is laid out.
 */
package com.app.clivi.profile

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ApiStandIn
import backend.GeneralRoutes
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.start.AppStart.clickText
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.until
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** From the app's start: the profile tab, its settings and the help center, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileFromStartTest {
    private lateinit var api: ApiStandIn
    /**
     * The signed-in player's store row; tests edit it directly, as with walletBalance or removing
     * emailId, and read it back after the app acts.
     */
    private lateinit var me: MutableMap<String, Any?>

    @Before
    fun startApi() {
        api = AppStart.startApi()
        me = AppStart.player(api)
    }

    @After
    fun stopApi() = api.stop()

    /** Waits until the screen shows the text; else fails with what it shows. */
    private fun shows(home: Activity, text: String) = runCatching { AppStart.shows(home, text) }
        .getOrElse { throw AssertionError("no \"$text\" on\n" + AppStart.screen(home)) }

    /** Signs in and opens the profile tab of the bottom navigation. */
    private fun profile(): Activity = AppStart.signIn().also {
        (find(it, "bottomNavigationView") as BottomNavigationView).selectedItemId = R.id.myProfileFragment
        // The wait lets the tab switch settle; "Player One" is the default player's name, so it
        // marks the profile as loaded.
        AppStart.wait(Duration.ofMillis(600))
        until { (find(it, "tvUserName") as TextView).text == "Player One" }
    }

    /** From the profile, the toolbar's settings icon. */
    private fun settings(): Activity = profile().also { click(it, "ivSettings"); find(it, "rvSettings") }

    /**
     * Sets the text directly on the view, with no key events.
     */
    private fun type(home: Activity, idName: String, text: String) {
        (find(home, idName) as TextView).text = text
    }

    /**
     * Looks the id up by name in the most recently shown dialog's resources and package, then
     * finds that view in the dialog.
     */
    private fun dialogView(idName: String): View {
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById(dialog.context.resources.getIdentifier(idName, "id", dialog.context.packageName))
    }

    /** The adapter's row at [position] once the list has laid it out. */
    private fun row(list: RecyclerView, position: Int): View {
        // The list lays out asynchronously, so the test waits for the holder to exist and then
        // asks for it again.
        until { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts the open dialog shows. */
    private fun dialogText(): String {
        // Only TextViews that are shown count, collected depth first from the dialog's decor view
        // and joined by newlines.
        val texts = ArrayList<CharSequence>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) texts += view.text
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        return texts.joinToString("\n")
    }

    @Test
    fun postIsPromotedFromThePostsTab() {
        // 100 at the start and 70 after promoting with the first plan, so that plan costs 30.
        me["walletBalance"] = 100
        val post = api.store.insert("posts", linkedMapOf("userId" to me["_id"], "contentType" to "post", "type" to "image",
            "title" to "My clutch", "media" to "clutch.jpg", "viewCount" to 0, "isDeleted" to false))
        val home = profile()
        // A tap on the first post's thumbnail opens the promote sheet, which the wait lets show.
        row(find(home, "rvProfilePostList") as RecyclerView, 0).findViewById<View>(R.id.ivThumbGamePostImage).performClick()
        AppStart.wait(Duration.ofMillis(600))
        // The first plan's firstView is tapped to pick that plan before Promote.
        row(dialogView("recyclerPromote") as RecyclerView, 0).findViewById<View>(R.id.firstView).performClick()
        dialogView("btnPromote").performClick()
        until { post["isPromoted"] == true }
        assertEquals(70, me["walletBalance"])
    }

    /** The user's one post, with its promote sheet open on the profile's posts tab. */
    private fun promoteSheetOpen(): Pair<Activity, Map<String, Any?>> {
        // This post has no viewCount or media, unlike the one in postIsPromotedFromThePostsTab.
        val post = api.store.insert("posts", linkedMapOf("userId" to me["_id"], "type" to "image", "title" to "My clutch", "isDeleted" to false))
        val home = profile()
        row(find(home, "rvProfilePostList") as RecyclerView, 0).findViewById<View>(R.id.ivThumbGamePostImage).performClick()
        AppStart.wait(Duration.ofMillis(600))
        return home to post
    }

    @Test
    fun promoteSheetStillPromotesAfterTheScreenTurns() {
        me["walletBalance"] = 100
        val (home, post) = promoteSheetOpen()
        // Recreating the activity turns the screen while the sheet is open; its plan list and
        // Promote button must still work afterwards.
        home.recreate()
        AppStart.wait(Duration.ofMillis(600))
        row(dialogView("recyclerPromote") as RecyclerView, 0).findViewById<View>(R.id.firstView).performClick()
        dialogView("btnPromote").performClick()
        until { post["isPromoted"] == true }
    }

    @Test
    fun promoteNeedsAPlan() {
        // With no plan picked, Promote must only show the message, leaving the post unpromoted and
        // the balance at 20.
        me["walletBalance"] = 20
        val (_, post) = promoteSheetOpen()
        dialogView("btnPromote").performClick()
        until { dialogText().contains("Choose a plan to promote the post.") }
        assertEquals(null, post["isPromoted"])
        assertEquals(20, me["walletBalance"])
    }

    @Test
    fun editProfileKeepsTheEmailWhenItIsCleared() {
        val home = settings()
        // The first settings row leads to the profile screen, where ivEditProfile opens the edit
        // form.
        row(find(home, "rvSettings") as RecyclerView, 0).performClick()
        click(home, "ivEditProfile")
        until { (find(home, "tvEmail") as TextView).text.toString() == "player@example.com" }
        // Saving with a cleared email must fail validation and leave the stored emailId as it was.
        type(home, "tvEmail", "")
        click(home, "btnSaveProfile")
        until { AppStart.screen(home).contains("Email is required.") }
        assertEquals("player@example.com", me["emailId"])
    }

    @Test
    fun editProfileShowsNoEmailWhenThereIsNone() {
        val home = settings()
        // The email is removed after settings opens but before the edit form loads, so the form
        // reads a row with no emailId.
        me.remove("emailId")
        row(find(home, "rvSettings") as RecyclerView, 0).performClick()
        click(home, "ivEditProfile")
        until { (find(home, "tvName") as TextView).text.toString() == "Player One" }
        assertEquals("", (find(home, "tvEmail") as TextView).text.toString())
    }

    @Test
    fun newFolderKeepsTheTickedPost() {
        DeviceKeyStore.install()
        api.store.insert("posts", linkedMapOf("userId" to me["_id"], "type" to "image", "title" to "Old clip", "isDeleted" to false))
        // The assertion expects only this post's id, so row 0 of the picker must show this later
        // post, "Ace clip".
        val clip = api.store.insert("posts", linkedMapOf("userId" to me["_id"], "type" to "image", "title" to "Ace clip", "isDeleted" to false))
        api.store.insert("postFolders", linkedMapOf("userId" to me["_id"], "name" to "Old clips", "isDeleted" to false, "postId" to ArrayList<String>()))
        val home = profile()
        // Clicking seitchActivate brings up the folders, among them the seeded "Old clips".
        click(home, "seitchActivate")
        shows(home, "Old clips")
        AppStart.findShown(home, "icAdd").performClick()
        AppStart.wait(Duration.ofMillis(600))
        (dialogView("edtFolderName") as TextView).text = "Best clips"
        dialogView("btnDone").performClick()
        until { AppStart.screen(home).contains("Best clips") }
        row(find(home, "rvPostList") as RecyclerView, 0).findViewById<View>(R.id.cbPost).performClick()
        click(home, "ivDone")
        click(home, "ivDoneConfirm")
        until { api.store.table("postFolders").any { it["name"] == "Best clips" } }
        // The new folder's postId list must hold exactly the one ticked post.
        assertEquals(listOf(clip["_id"]), api.store.table("postFolders").single { it["name"] == "Best clips" }["postId"])
    }

    @Test
    fun anotherPlayersProfileShowsTheirTabs() {
        val ann = AppStart.player(api, "ann@example.com", name = "Ann Lee", username = "annlee")
        // These fields are set on the other player's row after it is made, before the app first
        // reads it.
        ann["about"] = "Support main since 2019"
        ann["socialNetwork"] = listOf(mapOf("_id" to "n1", "platform" to "twitch", "link" to "https://twitch.tv/annlee"))
        api.store.insert("posts", linkedMapOf("userId" to ann["_id"], "type" to "image", "title" to "Ace", "viewCount" to 7, "isDeleted" to false))
        api.store.insert("instants", linkedMapOf("userId" to ann["_id"], "contentType" to "instant", "type" to "text",
            "content" to "Warming up for finals", "isDeleted" to false))
        val loads = java.util.concurrent.atomic.AtomicInteger()
        // The handler counts only first-page requests for instants, with a missing page counted as
        // 1, and returns null.
        api.post("profile/getUserInstants") { c -> if (c.int("page", 1) == 1) loads.incrementAndGet(); null } // counts the tab's first pages, then passes them on
        val home = AppStart.signIn()
        click(home, "exploreFragment")
        type(home, "etSearch", "Ann")
        clickText(home, "People")
        clickText(home, "Ann Lee")
        until { (find(home, "tvUserName") as TextView).text == "Ann Lee" }
        shows(home, "7 view")
        // Another player's profile has no Folders section.
        assertEquals(false, AppStart.screen(home).contains("Folders"))
        clickText(home, "Instants")
        shows(home, "Warming up for finals")
        assertEquals(1, loads.get()) // checking its first radio button loads no first page again
        clickText(home, "About")
        shows(home, "Support main since 2019")
        // Neither the edit picture control nor the Add games button may show on another's About
        // tab.
        assertEquals(false, AppStart.screen(home).let { it.contains("<picture ivEdit>") || it.contains("[Add games]") })
        clickText(home, "Networks")
        shows(home, "twitch")
        assertEquals(false, AppStart.screen(home).contains("ivEditNetwork"))
    }

    @Test
    fun ownProfileHasNoFollowButtonsAndNoNetworksYet() {
        val home = profile()
        // The user's own profile offers no Follow button.
        assertEquals(false, AppStart.screen(home).contains("[Follow]"))
        clickText(home, "Networks")
        shows(home, "No networks added")
    }

    @Test
    fun addGamesFromTheAboutTab() {
        val home = profile()
        clickText(home, "About")
        click(home, "btnAddGame")
        // The games list sits inside a custom layout whose recyclerView holds the rows.
        val games = (find(home, "rvGames") as ApiViewStateConstraintLayout).recyclerView!!
        shows(home, "Chess")
        // Only rows already laid out are searched, which is why the test first waits for "Chess"
        // to show.
        val chess = (0 until games.childCount).map { games.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvGameName).text == "Chess" }
        chess.findViewById<View>(R.id.cbGameSelect).performClick()
        click(home, "btnAddGame")
        val id = api.store.table("games").first { it["name"] == "Chess" }["_id"]
        // The user's following_game relation must end up holding exactly the chess game's id.
        until { GeneralRoutes.relation(me, "following_game") == setOf(id) }
    }

    @Test
    fun editProfileSavesTheName() {
        val home = settings()
        row(find(home, "rvSettings") as RecyclerView, 0).performClick()
        click(home, "ivEditProfile")
        until { (find(home, "tvName") as TextView).text.toString() == "Player One" }
        type(home, "tvName", "Player Two")
        click(home, "btnSaveProfile")
        until { me["name"] == "Player Two" }
    }

    @Test
    fun logoutReturnsToOnboarding() {
        val home = settings()
        click(home, "tvLogout")
        // The logout dialog's confirm button has the id btnDelete.
        dialogView("btnDelete").performClick()
        assertEquals("OnboardingActivity", AppStart.next().javaClass.simpleName)
        // Logging out must leave the store with no access tokens.
        assertEquals(emptyMap<String, String>(), api.store.accessTokens)
    }

    @Test
    fun reportProblemFromHelpCenter() {
        val home = settings()
        click(home, "tvHelpCenter")
        click(home, "tvReportProblem")
        type(home, "edtTitle", "Crash")
        type(home, "edtGameDescription", "The feed closes on start")
        click(home, "btnSubmitUpload")
        // The report must be stored with the typed title and the user's id.
        until { api.store.table("problemReports").any { it["title"] == "Crash" && it["userId"] == me["_id"] } }
    }
}
