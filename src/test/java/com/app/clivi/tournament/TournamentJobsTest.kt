package com.app.clivi.tournament

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.findText
import com.app.clivi.start.AppStart.screen
import com.app.clivi.start.AppStart.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J24: the tournaments tab from the app's start, as a signed-in player uses it, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TournamentJobsTest {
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

    private fun tournament(vararg fields: Pair<String, Any?>): MutableMap<String, Any?> =
        api.store.insert("tournaments", linkedMapOf("type" to "solo", *fields))

    /** A round of one match between the given participants. */
    private fun round(vararg players: Any?) = arrayListOf(linkedMapOf<String, Any?>("id" to "r1", "name" to "Final",
        "matches" to arrayListOf(linkedMapOf<String, Any?>("id" to "m1", "players" to arrayListOf(*players)))))

    /** Signs in, opens the tournaments tab and taps the tournament shown under the given title. */
    private fun openTournament(title: String): Activity {
        val home = AppStart.signIn()
        click(home, "tournamentFragment")
        (findText(home, title).parent as View).findViewById<View>(com.app.clivi.R.id.ivThumbTournamentImage).performClick()
        until { (find(home, "tvGameName") as TextView).text == title }
        return home
    }

    private fun shownDialog(): Dialog { until { ShadowDialog.getLatestDialog()?.isShowing == true }; return ShadowDialog.getLatestDialog() }

    @Test
    fun listsSearchDetailsAndPlayers() {
        tournament("title" to "Spring Cup", "status" to 2, "participants" to arrayListOf(bob["_id"]))
        tournament("title" to "Winter League", "status" to 1)
        val home = AppStart.signIn()
        click(home, "tournamentFragment")
        findText(home, "Spring Cup")
        findText(home, "Winter League")
        click(home, "tvSearchTournament")
        (find(home, "edtSearchTournament") as TextView).text = "cup"
        (findText(home, "Spring Cup").parent as View).findViewById<View>(com.app.clivi.R.id.ivThumbTournamentImage).performClick()
        until { (find(home, "tvGameName") as TextView).text == "Spring Cup" }
        click(home, "tvPlayersViewAll")
        findText(home, "Bob")
        println(screen(home))
    }

    @Test
    fun payAndParticipateTakesTheFee() {
        me["walletBalance"] = 50
        val cup = tournament("title" to "Winter League", "status" to 1, "isPaid" to true, "entryFee" to 30)
        val home = openTournament("Winter League")
        click(home, "btnPay")
        findText(home, "30 GG coins")
        click(home, "btnParticipate")
        shownDialog()
        assertEquals(20, me["walletBalance"])
        assertEquals(listOf(me["_id"]), cup["participants"])
    }

    @Test
    fun aTeamTakesPartFromMyTeams() {
        val team = api.store.insert("teams", linkedMapOf("teamName" to "Red Wolves", "gameId" to "g1",
            "teamOwner" to me["_id"], "teamMembers" to arrayListOf(me["_id"])))
        val cup = tournament("title" to "Team Cup", "status" to 1, "type" to "team", "game" to "g1")
        val home = openTournament("Team Cup")
        click(home, "btnPay")
        (findText(home, "Red Wolves").parent as View).findViewById<View>(com.app.clivi.R.id.cbGameSelect).performClick()
        click(home, "btnContinue")
        shownDialog()
        assertEquals(listOf(team["_id"]), cup["participants"])
    }

    @Test
    fun lobbyRecordsAWinAndOpensTheBracket() {
        val cup = tournament("title" to "Spring Cup", "status" to 2, "participants" to arrayListOf(me["_id"], bob["_id"]),
            "rounds" to round(me["_id"], bob["_id"]))
        val home = openTournament("Spring Cup")
        click(home, "btnViewLobby")
        findText(home, "Bob")
        click(home, "ivPlayerOne")
        click(home, "cbWin")
        @Suppress("UNCHECKED_CAST")
        val match = ((cup["rounds"] as List<Map<String, Any?>>)[0]["matches"] as List<Map<String, Any?>>)[0]
        until { match["winner"] == me["_id"] }
        click(home, "llTournamentBracket")
        findText(home, "Bob")
        assertTrue(screen(home).contains("Player One"))
    }
}
