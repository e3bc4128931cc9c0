/*
 * Seeds two notifications for the signed-in user, a feed one and a team join that carries a
 * teamId, then opens the list from the home toolbar's bell. texts walks a view tree depth first
 * and gathers the text of every TextView leaf. team applies it to the
 * TeamNotificationListFragment's view and gives an empty list while that fragment or its view is
 * absent. The test checks that the team tab holds only the team notification.
 */
package com.app.clivi.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.notification.TeamNotificationListFragment
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home toolbar's bell opens the notifications, which list what the server holds for the user; the Team tab only a team's. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun bellShowsNotifications() {
        val me = AppStart.player(api)
        api.store.insert("notifications", linkedMapOf("userId" to me["_id"], "notificationMessage" to "Ann liked your post",
            "title" to "liked your post", "notificationType" to "feed", "isRead" to false, "isDeleted" to false))
        // notificationType newTeamJoin and the teamId are what set this one apart from the feed
        // notification.
        api.store.insert("notifications", linkedMapOf("userId" to me["_id"], "notificationMessage" to "Bob joined Falcons",
            "title" to "New member", "notificationType" to "newTeamJoin", "teamId" to "team1", "isRead" to false, "isDeleted" to false))
        val home = AppStart.signIn()
        AppStart.click(home, "ivNotification")
        AppStart.until { AppStart.screen(home).contains("Ann liked your post") }
        println(AppStart.screen(home))
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        val team = { AppStart.fragment(home, TeamNotificationListFragment::class.java)?.view?.let(::texts).orEmpty() }
        AppStart.until { team().contains("Bob joined Falcons") }
        // The feed notification must stay out of the team tab.
        assertFalse(team().contains("Ann liked your post"))
    }
}
