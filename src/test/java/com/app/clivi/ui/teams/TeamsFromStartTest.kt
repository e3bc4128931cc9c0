package com.app.clivi.ui.teams

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.clickText
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.until
import com.theartofdev.edmodo.cropper.CropImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J23 from the app's start: the teams tab, creating an e-team and inviting, a team's details, coins, highlights and deletion. */
@RunWith(RobolectricTestRunner::class)
class TeamsFromStartTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    /** The fragment that the home screen's navigation shows. */
    private fun shown(home: Activity): Fragment =
        (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun team(owner: Map<String, Any?>, name: String) = api.store.insert("teams", linkedMapOf(
        "teamName" to name, "teamOwner" to owner["_id"], "teamMembers" to arrayListOf(owner["_id"] as String),
        "teamSize" to "5", "teamStatus" to "open", "ggCoins" to 0, "createdAt" to "2026-12-01T10:00:00.000Z"))

    @Test
    fun createTeamAndInviteAMember() {
        AppStart.player(api)
        val mia = AppStart.player(api, "mia@example.com", name = "Mia", username = "mia")
        val home = AppStart.signIn()
        click(home, "teams")
        click(home, "btnCreateTeam")
        (find(home, "edtTitle") as TextView).text = "Falcons"
        (find(home, "edtDescription") as TextView).text = "We play"
        // The picked picture comes back from the crop screen as a device's would.
        val picture = File.createTempFile("team", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shown(home).onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(picture), null)))
        click(home, "btnCreateTeamNext")
        until { api.store.table("teams").isNotEmpty() }
        val team = api.store.table("teams").single()
        assertEquals("Falcons", team["teamName"])
        assertTrue(team["teamImage"].toString().isNotBlank())

        click(home, "cbGameSelect")
        click(home, "btnSave")
        until { api.store.table("teamRequests").isNotEmpty() }
        assertEquals(mia["_id"], api.store.table("teamRequests").single()["userID"])
    }

    @Test
    fun coinsGoToTheTeamAndTheOwnerDeletesTheTeam() {
        val me = AppStart.player(api).apply { put("walletBalance", 50) }
        team(me, "Falcons")
        val home = AppStart.signIn()
        click(home, "teams")
        clickText(home, "Falcons")
        clickText(home, home.getString(R.string.item_add_gg_coins))
        // The screen checks the balance that home stored after sign-in (50).
        (find(home, "edtGGCoins") as TextView).text = "20"
        click(home, "ivAddGGCoins")
        until { api.store.table("teams").single()["ggCoins"] == 20 }
        assertEquals(30, me["walletBalance"])
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        home.onBackPressed()
        AppStart.wait(java.time.Duration.ofMillis(600))
        (find(home, "rvTeamDetails") as androidx.recyclerview.widget.RecyclerView).scrollToPosition(9)
        clickText(home, home.getString(R.string.item_delete_team))
        // The confirmation's action button (its label is "Delete").
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btnDelete) != null }
            .findViewById<View>(R.id.btnDelete).performClick()
        until { api.store.table("teams").single()["isDeleted"] == true }
    }

    @Test
    fun highlightsAddOptionOpensAddPost() {
        team(AppStart.player(api), "Falcons")
        val home = AppStart.signIn()
        click(home, "teams")
        clickText(home, "Falcons")
        clickText(home, home.getString(R.string.item_highlights))
        click(home, "ivAddTopic")
        clickText(home, home.getString(R.string.lbl_highlight_add_post))
        until { shown(home).javaClass.simpleName == "AddPostFragment" }
    }
}
