/*
 * Checks the refusals the tournament screens make before calling the server: too few coins for a
 * paid entry, a win reported without a chosen player, and a report without a title. Each test
 * seeds a Spring Cup tournament through open, which signs in and shows its details. It then
 * asserts that neither the wallet, the participants, the match winner nor the reports table
 * changed.
 */
package com.app.clivi.tournament

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.findText
import com.app.clivi.start.AppStart.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The checks the tournament jobs rest on: the coin balance before paying, and the choices a result needs. */
@RunWith(RobolectricTestRunner::class)
class TournamentRulesTest {
    private lateinit var api: ApiStandIn
    private lateinit var me: MutableMap<String, Any?>
    private lateinit var bob: MutableMap<String, Any?>

    @Before
    fun startApi() {
        api = AppStart.startApi()
        me = AppStart.player(api)
        bob = AppStart.player(api, "bob@example.com", name = "Bob", username = "bob")
    }

    @After
    fun stopApi() = api.stop()

    private fun open(vararg fields: Pair<String, Any?>): Pair<Activity, MutableMap<String, Any?>> {
        // The given fields are added after the title and the solo type, so they can replace
        // either.
        val cup = api.store.insert("tournaments", linkedMapOf("title" to "Spring Cup", "type" to "solo", *fields))
        val home = AppStart.signIn()
        // Home learns the coin balance when its tab shows again.
        click(home, "tournamentFragment")
        click(home, "homeFragment")
        click(home, "tournamentFragment")
        (findText(home, "Spring Cup").parent as View).findViewById<View>(com.app.clivi.R.id.ivThumbTournamentImage).performClick()
        until { (find(home, "tvGameName") as TextView).text == "Spring Cup" }
        return home to cup
    }

    @Test
    fun tooFewCoinsOfferThePlansAndPayNothing() {
        // 10 coins cannot cover a fee of 30, so the entry shows an "Insufficient balance" dialog.
        // The wallet stays at 10 and no participant is added.
        me["walletBalance"] = 10
        // Home refreshes the balance when it shows a feed again.
        api.store.insert("posts", linkedMapOf("userId" to bob["_id"], "content" to "Ready for the league"))
        val (home, cup) = open("status" to 1, "isPaid" to true, "entryFee" to 30)
        click(home, "btnPay")
        click(home, "btnParticipate")
        until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Insufficient balance", shadowTitle())
        assertEquals(10, me["walletBalance"])
        assertTrue((cup["participants"] as List<*>?).isNullOrEmpty())
    }

    @Test
    fun aResultNeedsAPlayerAndAReportATitle() {
        // The match already has a winner. Because a refused result leaves it alone, the winner is
        // still the second player at the end.
        val match = linkedMapOf<String, Any?>("id" to "m1", "players" to arrayListOf(me["_id"], bob["_id"]),
            "winner" to bob["_id"], "loser" to me["_id"])
        val (home, _) = open("status" to 2, "participants" to arrayListOf(me["_id"], bob["_id"]),
            "rounds" to listOf(linkedMapOf("id" to "r1", "name" to "Final", "matches" to listOf(match))))
        click(home, "btnViewLobby")
        findText(home, "Bob") // the lobby's match has loaded
        // Ticking win before choosing a player shows the "select the winner" prompt. Submitting a
        // report with no title shows the title prompt.
        click(home, "cbWin")
        findText(home, "Please select the winner")
        click(home, "btnReportResult")
        click(home, "btnSubmitUpload")
        findText(home, "Please enter a title")
        assertEquals(bob["_id"], match["winner"])
        assertTrue(api.store.table("tournamentReports").isEmpty())
    }

    private fun shadowTitle(): String =
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()
}
