/*
 * Drives the teams screens under Robolectric from sign-in onward, against an in-process API whose
 * store each test seeds and then inspects. Every test creates player rows and often a team row
 * directly in api.store, signs in through AppStart, and works the UI by view id or visible text.
 * Because requests finish asynchronously, each step that depends on the server is followed by an
 * until poll on the store or the screen before anything is asserted. Small helpers reach the
 * fragment currently shown, insert a team, open an item of a team's details list, and answer
 * gallery or crop requests the way a device would. Several assertions read maps that the tests
 * seeded, after the app has acted, so they rely on the store handing back and changing those same
 * map objects.
 */
package com.app.clivi.ui.teams

import android.app.Activity
import android.graphics.Bitmap
import android.telephony.TelephonyManager
import android.widget.ListView
import com.app.clivi.start.AppStart.findText
import com.app.clivi.start.AppStart.screen
import com.google.android.material.tabs.TabLayout
import com.skydoves.powermenu.PowerMenuItem
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.belsavo.pref.PrefDataStoreManager
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.clickText
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.until
import com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** From the app's start: the teams tab, creating an e-team and inviting, a team's details (coins, highlights, news, partners, requests, trophies), leaving and deletion. */
@RunWith(RobolectricTestRunner::class)
class TeamsFromStartTest {
    /**
     * Created anew before each test and stopped after it, so no store rows carry over from one
     * test to the next.
     */
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    /**
     * JUnit runs this after every test, including a failing one, so a broken test does not leave
     * the server running for the next.
     */
    @After
    fun stopApi() = api.stop()

    /** The fragment that the home screen's navigation shows. */
    private fun shown(home: Activity): Fragment =
        (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Inserts an open team of size "5" whose owner is its only member, with zero coins.
     * teamMembers is a mutable list so that joins and leaves can change it in place. The cast
     * throws if the owner's _id is not a String.
     */
    private fun team(owner: Map<String, Any?>, name: String) = api.store.insert("teams", linkedMapOf(
        "teamName" to name, "teamOwner" to owner["_id"], "teamMembers" to arrayListOf(owner["_id"] as String),
        "teamSize" to "5", "teamStatus" to "open", "ggCoins" to 0, "createdAt" to "2026-12-01T10:00:00.000Z"))

    /** Signs in, opens the team from the teams tab and taps the item of its details list at the given position. */
    private fun openTeam(name: String, position: Int, item: Int): Activity {
        // The caller must already have created the player who signs in, for example through
        // team(AppStart.player(api), ...).
        val home = AppStart.signIn()
        click(home, "teams")
        clickText(home, name)
        (find(home, "rvTeamDetails") as androidx.recyclerview.widget.RecyclerView).scrollToPosition(position)
        clickText(home, home.getString(item))
        return home
    }

    /**
     * Sets the text directly, with no key events, which is enough for screens that read the field
     * when a button is tapped.
     */
    private fun text(home: Activity, id: String, value: String) { (find(home, id) as TextView).text = value }

    /** Signs in and fills the new team form; the picked picture comes back from the crop screen as a device's would. */
    private fun newTeamWithAPicture(): Activity {
        val home = AppStart.signIn()
        click(home, "teams")
        click(home, "btnCreateTeam")
        (find(home, "edtTitle") as TextView).text = "Falcons"
        (find(home, "edtDescription") as TextView).text = "We play"
        val picture = File.createTempFile("team", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Calls the fragment's onActivityResult with the cropper's request code, so no crop
        // activity runs. The result carries only the temp file's Uri, with null as its second
        // argument.
        shown(home).onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(picture), null)))
        return home
    }

    @Test
    fun createTeamAndInviteAMember() {
        AppStart.player(api)
        // A second player gives the invite list someone to tick. Their _id is checked against the
        // request row that is stored later.
        val mia = AppStart.player(api, "mia@example.com", name = "Mia", username = "mia")
        val home = newTeamWithAPicture()
        click(home, "btnCreateTeamNext")
        until { api.store.table("teams").isNotEmpty() }
        // single() also fails the test if the form created more than one team.
        val team = api.store.table("teams").single()
        assertEquals("Falcons", team["teamName"])
        assertTrue(team["teamImage"].toString().isNotBlank())

        // Ticking the player and saving turns the tick into one teamRequests row for that player.
        click(home, "cbGameSelect")
        click(home, "btnSave")
        until { api.store.table("teamRequests").isNotEmpty() }
        assertEquals(mia["_id"], api.store.table("teamRequests").single()["userID"])
    }

    @Test
    fun aDiscardedTeamPictureIsNotSent() {
        AppStart.player(api)
        val home = newTeamWithAPicture()
        // Discarding the picture must make Next stop on the missing-image error. The empty teams
        // table shows that no create request reached the server.
        click(home, "btnDiscardPistMedia")
        click(home, "btnCreateTeamNext")
        AppStart.shows(home, home.getString(R.string.error_team_image))
        assertTrue(api.store.table("teams").isEmpty())
    }

    @Test
    fun coinsGoToTheTeamAndTheOwnerDeletesTheTeam() {
        // The balance is set on the returned row itself, which is the row the server debits.
        val me = AppStart.player(api).apply { put("walletBalance", 50) }
        team(me, "Falcons")
        val home = AppStart.signIn()
        click(home, "teams")
        clickText(home, "Falcons")
        clickText(home, home.getString(R.string.item_add_gg_coins))
        // The screen checks the balance that home stored after sign-in (50).
        until { runBlocking { PrefDataStoreManager(home).getUserGGCoin() } == "50" }
        (find(home, "edtGGCoins") as TextView).text = "20"
        click(home, "ivAddGGCoins")
        // The team rises from 0 to 20 coins and the wallet falls from 50 to 30.
        until { api.store.table("teams").single()["ggCoins"] == 20 }
        assertEquals(30, me["walletBalance"])
        // Closes the coin dialogs so they cannot cover the taps that follow, or be mistaken for
        // the delete confirmation searched for below.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        home.onBackPressed()
        // Only the owner may delete: the screen knows it once the team's details have loaded (again).
        until { (find(home, "tvMyTeamName") as TextView).text == "Falcons" }
        (find(home, "rvTeamDetails") as androidx.recyclerview.widget.RecyclerView).scrollToPosition(9)
        // Delete team sits at position 9 of the details list, which was scrolled into view just
        // above.
        clickText(home, home.getString(R.string.item_delete_team))
        // The confirmation's action button (its label is "Delete").
        var confirm: View? = null
        // Polls until some shown dialog holds btnDelete, and takes the most recent one. The loop's
        // last expression is the test that ends the wait.
        until { confirm = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.btnDelete) != null }
            ?.findViewById(R.id.btnDelete); confirm != null }
        confirm!!.performClick()
        // Deletion only sets isDeleted on the row; it stays in the table, so single() still finds
        // it.
        until { api.store.table("teams").single()["isDeleted"] == true }
    }

    @Test
    fun highlightsShowAndTheAddOptionOpensAddPost() {
        val me = AppStart.player(api)
        val team = team(me, "Falcons")
        // A highlight as posts/add stores the post added from the team's highlights.
        api.store.insert("posts", linkedMapOf("userId" to me["_id"], "contentType" to "post", "type" to "text",
            "content" to "Ace round", "teamId" to team["_id"], "isHighlight" to true, "isDeleted" to false))
        val home = AppStart.signIn()
        click(home, "teams")
        clickText(home, "Falcons")
        clickText(home, home.getString(R.string.item_highlights))
        findText(home, "Ace round")
        click(home, "ivAddTopic")
        clickText(home, home.getString(R.string.lbl_highlight_add_post))
        // Compares the fragment's class by its simple name.
        until { shown(home).javaClass.simpleName == "AddPostFragment" }
    }

    @Test
    fun theOwnerPostsNews() {
        val team = team(AppStart.player(api), "Falcons")
        val home = openTeam("Falcons", 4, R.string.item_nres)
        click(home, "ivAddTopic")
        text(home, "edtTitle", "We won")
        text(home, "edtGameDescription", "The spring cup is ours")
        click(home, "btnAddNews")
        until { api.store.table("news").isNotEmpty() }
        // The news row must point to the team that was opened, not only exist.
        assertEquals(team["_id"], api.store.table("news").single()["teamId"])
        until { find(home, "rvNews"); screen(home).contains("We won") } // back on the team's news
    }

    /** The screen's upload button, its gallery choice, and the gallery's answer: a picture of that name. */
    private fun pickFromGallery(home: Activity, name: String): ShadowActivity {
        click(home, "btnUploadNewPost")
        // Taps the gallery choice in the upload dialog just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivGallery).performClick()
        val picture = File(home.cacheDir, name)
        // Writes a real 40×40 PNG, so anything that decodes the picked file gets a valid image.
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = shadowOf(home)
        // nextStartedActivityForResult takes the gallery intent the screen started, and the reply
        // goes back with RESULT_OK and the file's Uri as data. The shadow is returned so the
        // caller can look for a further started activity, such as the cropper.
        screen.receiveResult(screen.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        return screen
    }

    @Test
    fun theOwnerPostsNewsWithAPicture() {
        team(AppStart.player(api), "Falcons")
        val home = openTeam("Falcons", 4, R.string.item_nres)
        click(home, "ivAddTopic")
        text(home, "edtTitle", "We won")
        text(home, "edtGameDescription", "The spring cup is ours")
        // The gallery answers with a picture.
        pickFromGallery(home, "cup.png")
        // The thumbnail appears only once the picked picture has been accepted, so the submit
        // below carries it.
        until { find(home, "ivThumbImage").visibility == View.VISIBLE }
        click(home, "btnAddNews")
        until { api.store.table("news").isNotEmpty() }
        // The news media must be the stored name of the last uploaded file, which shows the
        // picture was uploaded before the news was saved.
        assertEquals(api.store.table("files").last()["fileName"], api.store.table("news").single()["media"])
    }

    @Test
    fun theOwnerMayEditTheTeamsNetworks() {
        team(AppStart.player(api), "Falcons")
        val home = openTeam("Falcons", 7, R.string.item_social_media)
        // The edit icon becoming visible is the sign that the signed-in owner is treated as the
        // owner.
        until { find(home, "ivEditNetwork").visibility == View.VISIBLE }
    }

    @Test
    fun aPartnerIsAddedWithItsLogo() {
        team(AppStart.player(api), "Falcons")
        val home = openTeam("Falcons", 6, R.string.item_partners)
        // The device has a SIM of the US, from which the phone number's country picker takes its country.
        shadowOf(home.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        click(home, "btnAddPartner")
        // The gallery answers with a picture, and the cropper, when the screen asks for one, crops it.
        val screen = pickFromGallery(home, "logo.png")
        // Gives the screen 300 ms to start a crop request, if it makes one.
        AppStart.wait(java.time.Duration.ofMillis(300))
        screen.nextStartedActivityForResult?.let { crop ->
            val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get())
            screen.receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        }
        text(home, "edtTitle", "Acme")
        text(home, "edtEmail", "team@acme.com")
        text(home, "edtPhone", "5551234")
        AppStart.wait(java.time.Duration.ofMillis(600)) // a tap within 500 ms of the last one is dropped
        click(home, "btnAddPartner")
        until { api.store.table("partners").isNotEmpty() }
        // The partner's logo must be the stored name of the last uploaded file.
        assertEquals(api.store.table("files").last()["fileName"], api.store.table("partners").single()["partnerLogo"])
        until { find(home, "rvPartners"); screen(home).contains("Acme") } // back on the team's partners
    }

    @Test
    fun theOwnerAcceptsOneRequestAndDeclinesAnother() {
        val team = team(AppStart.player(api), "Falcons")
        val leo = AppStart.player(api, "leo@example.com", name = "Leo", username = "leo")
        val mia = AppStart.player(api, "mia@example.com", name = "Mia", username = "mia")
        // Two pending join requests to the team, one from each player.
        for (user in listOf(leo, mia)) api.store.insert("teamRequests", linkedMapOf("teamID" to team["_id"], "userID" to user["_id"], "kind" to "request"))
        val home = openTeam("Falcons", 8, R.string.item_requests)
        (findText(home, "Leo").parent as View).findViewById<View>(R.id.ivAccept).performClick()
        // Accepting removes that player's request, leaving the other one, and takes their row off
        // the screen.
        until { api.store.table("teamRequests").size == 1 && !screen(home).contains("Leo") }
        (findText(home, "Mia").parent as View).findViewById<View>(R.id.ivReject).performClick()
        until { api.store.table("teamRequests").isEmpty() }
        // Read from the seeded team map: the accepted player is appended after the owner, and the
        // declined one is not added.
        assertEquals(listOf(team["teamOwner"], leo["_id"]), team["teamMembers"])
        until { !screen(home).contains("Mia") }
    }

    @Test
    fun theTeamsTrophiesShow() {
        val team = team(AppStart.player(api), "Falcons")
        api.store.insert("trophies", linkedMapOf("teamId" to team["_id"], "title" to "Spring Cup", "awardGgCoin" to 100,
            "game" to mapOf("name" to "Chess")))
        val home = openTeam("Falcons", 5, R.string.lbl_trophies)
        findText(home, "Spring Cup")
        findText(home, "Chess")
    }

    @Test
    fun anotherTeamsDetailsShowAndTakeAJoinRequestAndAFollow() {
        val me = AppStart.player(api)
        val bob = AppStart.player(api, "bob@example.com", name = "Bob", username = "bob")
        // Puts the description, biography and vacancy flag on the stored row before sign-in, so
        // the details screen loads them.
        val team = team(bob, "Falcons").apply { putAll(mapOf("description" to "We play", "biography" to "Since 2019", "teamvacancyStatus" to true)) }
        val home = AppStart.signIn()
        click(home, "teams")
        (find(home, "tabTeams") as TabLayout).getTabAt(1)!!.select() // E-Team: the open teams of others
        // A row drops a tap while its list lays it out anew (as the tab loads its lists).
        until { clickText(home, "Falcons"); AppStart.fragment(home, ETeamDetailsFragment::class.java) != null }
        listOf("We play", "Since 2019", "Bob").forEach { findText(home, it) } // description, biography, members
        clickText(home, home.getString(R.string.lbl_join))
        findText(home, home.getString(R.string.btn_request_sent))
        clickText(home, home.getString(R.string.lbl_follow))
        findText(home, home.getString(R.string.lbl_unfollow))
        // followers is a set on the team row that holds only the signed-in player after one
        // follow.
        assertEquals(setOf(me["_id"]), team["followers"])
    }

    @Test
    fun aMemberLeavesTheTeam() {
        val bob = AppStart.player(api, "bob@example.com", name = "Bob", username = "bob")
        val me = AppStart.player(api)
        // Makes the signed-in player the second member of another player's team.
        val team = team(bob, "Falcons").apply { put("teamMembers", arrayListOf(bob["_id"], me["_id"])) }
        val home = AppStart.signIn()
        click(home, "teams")
        (find(home, "tabTeams") as TabLayout).getTabAt(1)!!.select() // E-Team: the teams the user belongs to
        // The quarters open the team that the e-team tab has loaded.
        until { AppStart.fragment(home, app.team.ETeamsFragment::class.java)?.teamDetails != null }
        click(home, "ivQuarterTopRight")
        // The menu opens once the team's details (its members) have loaded.
        until { click(home, "ivMoreOption"); shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow != null }
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // Finds the leave entry by comparing each PowerMenuItem title with the action_leave
        // string. first throws if the menu has no such entry.
        val leave = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as PowerMenuItem).title.toString() == home.getString(R.string.action_leave) }
        // Clicks the entry by position, with no row view.
        menu.performItemClick(null, leave, leave.toLong())
        until { runCatching { team["teamMembers"] == listOf(bob["_id"]) }.getOrDefault(false) } // the server changes the list meanwhile
    }
}
