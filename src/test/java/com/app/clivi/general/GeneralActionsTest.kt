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

/** J34 from the app's start: follow and mute a player from their profile (GeneralViewModel). */
@RunWith(RobolectricTestRunner::class)
class GeneralActionsTest {
    private lateinit var api: ApiStandIn

    @Before
    fun start() {
        ChatStandIn.reset()
        api = AppStart.startApi()
    }

    @After
    fun stop() = api.stop()

    @Test
    fun followThenMuteAPlayerFromTheirProfile() {
        val me = AppStart.player(api)
        val other = AppStart.player(api, "ann@example.com", name = "Ann", username = "ann")
        val home = AppStart.signIn()
        Navigation.findNavController(home, R.id.fragmentContainer)
            .navigate(R.id.action_home_to_otherUserProfileFragment, bundleOf("user_id" to other["_id"]))

        click(home, "btnProfileFollow")
        until { other["_id"] in GeneralRoutes.relation(me, "following") }
        assertEquals("Unfollow", (find(home, "btnProfileFollow") as TextView).text.toString())

        click(home, "ivMoreOption")
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val mute = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as PowerMenuItem).title.toString() == "Mute" }
        menu.performItemClick(null, mute, mute.toLong())
        // the confirmation's action button (labelled Mute)
        var confirm: View? = null
        until { confirm = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.btnDelete) }; confirm != null }
        assertEquals("Mute", (confirm as TextView).text.toString())
        confirm!!.performClick()
        until { other["_id"] in GeneralRoutes.relation(me, "muted") }
        assertEquals(setOf(other["_id"]), ChatStandIn.mutedUsers(me["_id"] as String))
    }
}
