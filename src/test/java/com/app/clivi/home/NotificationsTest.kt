/*
 * Robolectric tests of the notifications screen opened from the home toolbar's bell. Rows seeded
 * in the api's store before signIn are what the screen lists, and the Team tab is checked on its
 * own fragment's texts. For team invites, invitedToATeam seeds a team, a pending invite, its
 * notification and a chat channel named by the team's id, then returns the user, the team and the
 * activity. After the user accepts or declines, the tests check both the team's teamMembers list
 * in the store and, through inTeamChat, that channel's membership.
 */
package com.app.clivi.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.notification.TeamNotificationListFragment
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import io.getstream.chat.android.client.ChatStandIn
import io.getstream.chat.android.client.models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home toolbar's bell opens the notifications, which list what the server holds for the user; the Team tab only a team's. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * A fresh api for each test, stopped after it, so seeded notifications and teams stay within
     * one test.
     */
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun bellShowsNotifications() {
        // One feed notification and one newTeamJoin notification with a teamId; the Team tab must
        // list only the second.
        val me = AppStart.player(api)
        api.store.insert("notifications", linkedMapOf("userId" to me["_id"], "notificationMessage" to "Ann liked your post",
            "title" to "liked your post", "notificationType" to "feed", "isRead" to false, "isDeleted" to false))
        api.store.insert("notifications", linkedMapOf("userId" to me["_id"], "notificationMessage" to "Bob joined Falcons",
            "title" to "New member", "notificationType" to "newTeamJoin", "teamId" to "team1", "isRead" to false, "isDeleted" to false))
        val home = AppStart.signIn()
        AppStart.click(home, "ivNotification")
        AppStart.until { AppStart.screen(home).contains("Ann liked your post") }
        println(AppStart.screen(home))
        // Walks the view tree depth first and collects the text of every TextView, shown or not.
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        // A lambda, so each call looks the Team tab's fragment up again; while it or its view is
        // missing the result is an empty list.
        val team = { AppStart.fragment(home, TeamNotificationListFragment::class.java)?.view?.let(::texts).orEmpty() }
        AppStart.until { team().contains("Bob joined Falcons") }
        // The feed notification must stay off the Team tab even though the general list shows it.
        assertFalse(team().contains("Ann liked your post"))
    }

    /** The user is invited to Bob's team Falcons, whose chat channel has the team's id, and opens the notifications. */
    private fun invitedToATeam(): Triple<Map<String, Any?>, Map<String, Any?>, Activity> {
        val me = AppStart.player(api)
        val bob = AppStart.player(api, "bob@example.com", name = "Bob", username = "bob")
        // The team starts with its owner as its only member, so the member list's order can be
        // checked later.
        val team = api.store.insert("teams", linkedMapOf("teamName" to "Falcons", "teamOwner" to bob["_id"],
            "teamMembers" to arrayListOf(bob["_id"] as String), "teamSize" to "5", "teamStatus" to "open"))
        // The teamRequests row of kind invite is the pending invite that the accept and decline
        // buttons answer.
        api.store.insert("teamRequests", linkedMapOf("teamID" to team["_id"], "userID" to me["_id"], "kind" to "invite"))
        // After insert, notificationId is set to the row's own _id.
        api.store.insert("notifications", linkedMapOf("userId" to me["_id"], "notificationMessage" to "Bob invited you to Falcons",
            "title" to "Team invite", "notificationType" to "teamInvite", "teamId" to team["_id"], "isRead" to false, "isDeleted" to false))
            .also { it["notificationId"] = it["_id"] }
        // The team's chat channel takes the team's id as its channel id and has only the owner as
        // a member.
        ChatStandIn.getOrCreateChannel("messaging", team["_id"] as String, listOf(bob["_id"] as String), emptyMap(), User(id = bob["_id"] as String))
        val home = AppStart.signIn()
        AppStart.click(home, "ivNotification")
        return Triple(me, team, home)
    }

    /** The Team tab's invite button of the given id name (null while the tab has none). */
    private fun inviteButton(home: Activity, idName: String): View? =
        AppStart.fragment(home, TeamNotificationListFragment::class.java)?.view
            ?.findViewById(home.resources.getIdentifier(idName, "id", home.packageName))

    /**
     * Looks the channel up by type and id, "messaging:" plus the team's id; the !! throws if it
     * was never created, otherwise the result is true only when the user's id is among its
     * members.
     */
    private fun inTeamChat(team: Map<String, Any?>, me: Map<String, Any?>) =
        ChatStandIn.getChannel("messaging:${team["_id"]}")!!.members.any { it.user.id == me["_id"] }

    @Test
    fun acceptingATeamInviteJoinsTheTeamAndItsChat() {
        val (me, team, home) = invitedToATeam()
        // The Team tab loads asynchronously, so the test waits for the button to become visible
        // before tapping it.
        AppStart.until { inviteButton(home, "btnAcceptInvite")?.visibility == View.VISIBLE }
        inviteButton(home, "btnAcceptInvite")!!.performClick()
        AppStart.until { inTeamChat(team, me) }
        // Accepting appends the user after the owner, so the list's order is part of the check.
        assertEquals(listOf(team["teamOwner"], me["_id"]), team["teamMembers"])
    }

    @Test
    fun decliningATeamInviteLeavesTheUserOutOfTheTeamAndItsChat() {
        val (me, team, home) = invitedToATeam()
        AppStart.until { inviteButton(home, "btnDeclineInvite")?.visibility == View.VISIBLE }
        inviteButton(home, "btnDeclineInvite")!!.performClick()
        // The app has taken the server's answer once the answered invite's buttons go.
        AppStart.until { api.store.table("teamRequests").isEmpty() && inviteButton(home, "btnDeclineInvite")?.visibility == View.GONE }
        // Declining leaves only the owner in the team and keeps the user out of its channel.
        assertEquals(listOf(team["teamOwner"]), team["teamMembers"])
        assertFalse(inTeamChat(team, me))
    }
}
