/*
 * Drives the whole app through AppStart against a new ApiStandIn server for each test, and checks
 * that actions taken on another player's profile or on a team reach the server. Each test creates
 * its players in the store before signIn, navigates, waits with until for loaded data before
 * tapping, and then checks GeneralRoutes.relation or the store's tables. menuAction holds the
 * sequence shared by block and report: open the popup menu, pick an item by title, then confirm
 * the dialog.
 */
package com.app.clivi.general

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import backend.ApiStandIn
import backend.GeneralRoutes
import com.skydoves.powermenu.PowerMenuItem
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.until
import io.getstream.chat.android.client.ChatStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the app's start: follow, mute, block and report a player from their profile; follow a team from the e-teams tab. */
@RunWith(RobolectricTestRunner::class)
class GeneralActionsTest {
    private lateinit var api: ApiStandIn

    @Before
    fun start() {
        // ChatStandIn is reached statically, so it is cleared before each test and mutedUsers
        // reflects only this test.
        ChatStandIn.reset()
        api = AppStart.startApi()
    }

    @After
    fun stop() = api.stop()

    @Test
    fun followThenMuteAPlayerFromTheirProfile() {
        // The assertions read this player's relations, so it is the player that signIn brings in.
        val me = AppStart.player(api)
        val other = AppStart.player(api, "ann@example.com", name = "Ann", username = "ann")
        val home = AppStart.signIn()
        // Opens the other player's profile directly, passing its id as "user_id".
        Navigation.findNavController(home, R.id.fragmentContainer)
            .navigate(R.id.action_home_to_otherUserProfileFragment, bundleOf("user_id" to other["_id"]))
        // The loaded profile sets the button from whether they are followed: tap after it has loaded.
        until { (find(home, "tvUserName") as TextView).text == "Ann" }

        click(home, "btnProfileFollow")
        until { other["_id"] in GeneralRoutes.relation(me, "following") }
        assertEquals("Unfollow", (find(home, "btnProfileFollow") as TextView).text.toString())

        click(home, "ivMoreOption")
        // The more menu shows as a popup window; the application's latest popup is read, and an
        // item is found by its PowerMenuItem title, so first throws if "Mute" is missing.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val mute = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as PowerMenuItem).title.toString() == "Mute" }
        menu.performItemClick(null, mute, mute.toLong())
        // the confirmation's action button (labelled Mute)
        var confirm: View? = null
        // The confirmation can appear later, so shown dialogs are polled until one has a btnDelete
        // view, which serves as its action button.
        until { confirm = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.btnDelete) }; confirm != null }
        assertEquals("Mute", (confirm as TextView).text.toString())
        confirm!!.performClick()
        until { other["_id"] in GeneralRoutes.relation(me, "muted") }
        // Muting also reaches chat: the user ids muted for me must be exactly the other player's
        // id.
        assertEquals(setOf(other["_id"]), ChatStandIn.mutedUsers(me["_id"] as String))
    }

    /** Picks the item with the given title in the profile's more menu and confirms it. */
    private fun menuAction(home: android.app.Activity, title: String) {
        click(home, "ivMoreOption")
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val item = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as PowerMenuItem).title.toString() == title }
        menu.performItemClick(null, item, item.toLong())
        var confirm: View? = null
        // Only dialogs still showing are searched, so that the second call in a test (Report after
        // Block) does not pick the first call's dismissed confirmation.
        until { confirm = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(R.id.btnDelete) }; confirm != null }
        confirm!!.performClick()
        // Gives the confirmed action 600 ms to settle before the caller goes on.
        AppStart.wait(java.time.Duration.ofMillis(600))
    }

    @Test
    fun blockThenReportAPostAuthorFromTheirProfile() {
        val me = AppStart.player(api)
        val other = AppStart.player(api, "ann@example.com", name = "Ann", username = "ann")
        // Inserted straight into the store with isDeleted false, so that the post shows in the
        // feed and its author can be reached from it.
        api.store.insert("posts", linkedMapOf("userId" to other["_id"], "contentType" to "post", "type" to "text", "content" to "Nice clip", "isDeleted" to false))
        val home = AppStart.signIn()
        click(home, "rootPost")
        AppStart.postLoaded(home)
        // Tapping the author's name in the post opens that author's profile.
        AppStart.findShown(home, "tvUser").performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))

        menuAction(home, "Block")
        until { other["_id"] in GeneralRoutes.relation(me, "blocked") }
        menuAction(home, "Report")
        // The third reason is expected to be stored as "Offensive".
        click(home, "rbtnReasonThree")
        click(home, "btnSubmitReport")
        until { api.store.table("reports").isNotEmpty() }
        // Exactly one report row must exist, naming the other player as its content with type
        // "user".
        assertEquals(listOf(other["_id"], "user", "Offensive"), api.store.table("reports").single().let { listOf(it["contentId"], it["type"], it["reason"]) })
    }

    @Test
    fun followAnotherPlayersTeamFromTheETeamsTab() {
        val me = AppStart.player(api)
        val ann = AppStart.player(api, "ann@example.com", name = "Ann", username = "ann")
        // The team's owner and only member is the other player, so the signed-in player starts as
        // an outsider to it.
        val team = api.store.insert("teams", linkedMapOf("teamName" to "Falcons", "teamOwner" to ann["_id"], "teamMembers" to arrayListOf(ann["_id"] as String),
            "teamSize" to "5", "teamStatus" to "open", "teamType" to "eTeam", "ggCoins" to 0, "createdAt" to "2026-12-01T10:00:00.000Z"))
        val home = AppStart.signIn()
        click(home, "teams")
        AppStart.clickText(home, home.getString(R.string.lbl_title_e_team))
        // the tab loads the lists again and clears them meanwhile: tap the team once the second answer holds it
        until { AppStart.fragment(home, app.team.ETeamsFragment::class.java)?.myCloseTeamListAdapter?.items?.any { it?.teamName == "Falcons" } == true }
        AppStart.clickText(home, "Falcons")
        // the team's details load before its Follow button acts on them
        until { AppStart.fragment(home, com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment::class.java)?.teamDetails != null }
        click(home, "btnETeamFollow")
        // Polls the row that insert returned, so the test relies on the server updating that row
        // in place by adding a followers set.
        until { (team["followers"] as? Set<*>)?.contains(me["_id"]) == true }
    }
}
