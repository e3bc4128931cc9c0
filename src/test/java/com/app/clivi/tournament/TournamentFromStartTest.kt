/*
 * Exercises the tournaments tab end to end: each test seeds tournaments, teams or posts in
 * ApiStandIn's store, signs in through the app's start, works the screens by view id or shown
 * text, and then checks the stored maps that the app's calls changed. startApi runs before each
 * test and adds two players, me, who signs in, and bob. tournament() and round() build the stored
 * records, openTournament() reaches a tournament's details, and shownDialog() waits for the dialog
 * holding a given view. Every wait goes through until, which runs the main looper.
 */
package com.app.clivi.tournament

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.CheckBox
import android.view.View
import android.widget.TextView
import app.belsavo.pref.PrefDataStoreManager
import backend.ApiStandIn
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.findText
import com.app.clivi.start.AppStart.screen
import com.app.clivi.start.AppStart.until
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The tournaments tab from the app's start, as a signed-in player uses it, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TournamentFromStartTest {
    /**
     * Started again before each test; the app talks only to it.
     */
    private lateinit var api: ApiStandIn
    /**
     * The player who signs in; the tests read its stored fields, such as walletBalance, after the
     * app acts.
     */
    private lateinit var me: MutableMap<String, Any?>
    /**
     * A second player, the listed participant or the opponent in several tests.
     */
    private lateinit var bob: MutableMap<String, Any?>

    @Before
    fun startApi() {
        api = AppStart.startApi()
        me = AppStart.player(api)
        bob = AppStart.player(api, "bob@example.com", name = "Bob", username = "bob")
    }

    @After
    fun stopApi() = api.stop()

    /**
     * Type is solo unless a passed pair sets it, since a later key in linkedMapOf replaces the
     * earlier one; passing "type" to "team" gives a team tournament.
     */
    private fun tournament(vararg fields: Pair<String, Any?>): MutableMap<String, Any?> =
        api.store.insert("tournaments", linkedMapOf("type" to "solo", *fields))

    /** A round of one match between the given participants. */
    private fun round(vararg players: Any?) = arrayListOf(linkedMapOf<String, Any?>("id" to "r1", "name" to "Final",
        "matches" to arrayListOf(linkedMapOf<String, Any?>("id" to "m1", "players" to arrayListOf(*players)))))

    /** Signs in, opens the tournaments tab and taps the tournament shown under the given title. */
    private fun openTournament(title: String): Activity {
        // Signs in as me with the default email and password.
        val home = AppStart.signIn()
        // Home learns the coin balance when its tab shows again.
        click(home, "tournamentFragment")
        click(home, "homeFragment")
        click(home, "tournamentFragment")
        (findText(home, title).parent as View).findViewById<View>(com.app.clivi.R.id.ivThumbTournamentImage).performClick()
        // Waits until tvGameName shows this title, which tells the right tournament's details
        // opened.
        until { (find(home, "tvGameName") as TextView).text == title }
        return home
    }

    /** The shown dialog that holds the view [id] (not the loader that shows while a call runs). */
    private fun shownDialog(id: Int): Dialog {
        var dialog: Dialog? = null
        // The last shown dialog that holds the view is taken, so the loader shown while a call
        // runs is passed over.
        until { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }; dialog != null }
        return dialog!!
    }

    @Test
    fun listsSearchDetailsAndPlayers() {
        // Two tournaments with different status values; bob is Spring Cup's only participant, so
        // its players list has a name to show.
        tournament("title" to "Spring Cup", "status" to 2, "participants" to arrayListOf(bob["_id"]))
        tournament("title" to "Winter League", "status" to 1)
        val home = AppStart.signIn()
        click(home, "tournamentFragment")
        findText(home, "Spring Cup")
        findText(home, "Winter League")
        click(home, "tvSearchTournament")
        (find(home, "edtSearchTournament") as TextView).text = "cup"
        (findText(home, "Spring Cup").parent as View).findViewById<View>(com.app.clivi.R.id.ivThumbTournamentImage).performClick()
        // The search result opened the searched tournament's details.
        until { (find(home, "tvGameName") as TextView).text == "Spring Cup" }
        click(home, "tvPlayersViewAll")
        findText(home, "Bob")
        // Prints the players screen to the test output.
        println(screen(home))
    }

    @Test
    fun theFullListLoadsItsNextPagesOnScroll() {
        // Zero-padded titles run from Cup 01 to Cup 25, matched exactly by findText.
        for (i in 1..25) tournament("title" to "Cup %02d".format(i), "status" to 1) // three pages of ten
        val home = AppStart.signIn()
        click(home, "tournamentFragment")
        findText(home, "Cup 01")
        click(home, "tvViewAllUpcomingTournaments")
        // Looked up anew on each call, so each check uses the list as it is shown now; the !!
        // fails if the layout holds no list yet.
        val list = { (find(home, "rvTournamentListList") as ApiViewStateConstraintLayout).recyclerView!! }
        // The first page holds ten tournaments.
        until { list().adapter?.itemCount == 10 }
        // Each scroll to the end of the list asks for the next page.
        until { list().scrollBy(0, 5000); list().adapter?.itemCount == 25 }
        // Cup 25 is on the third page: 25 = 10 + 10 + 5.
        findText(home, "Cup 25")
    }

    @Test
    fun searchFollowsTheKeywordTypedWhileItRuns() {
        tournament("title" to "Winter League", "status" to 1)
        tournament("title" to "Wind Cup", "status" to 1)
        val home = AppStart.signIn()
        click(home, "tournamentFragment")
        click(home, "tvSearchTournament")
        val field = find(home, "edtSearchTournament") as TextView
        field.text = "win"
        field.text = "wint" // typed on before the first search answers
        // Both titles match win, but only Winter League matches wint, so a shown Wind Cup means
        // the first search's answer replaced the second's.
        until { screen(home).let { it.contains("Winter League") && !it.contains("Wind Cup") } }
    }

    @Test
    fun payAndParticipateTakesTheFee() {
        // Set on me's stored map, so the server answers with this balance.
        me["walletBalance"] = 50
        // Home refreshes the balance when it shows a feed again.
        api.store.insert("posts", linkedMapOf("userId" to bob["_id"], "content" to "Ready for the league"))
        // A paid entry of 30 coins, less than the balance of 50.
        val cup = tournament("title" to "Winter League", "status" to 1, "isPaid" to true, "entryFee" to 30)
        val home = openTournament("Winter League")
        click(home, "btnPay")
        findText(home, "30 GG coins")
        // The entry checks the balance that home stored.
        until { runBlocking { PrefDataStoreManager(home).getUserGGCoin() } == "50" }
        // The entry is asked for only once the stored balance is 50.
        click(home, "btnParticipate")
        shownDialog(com.app.clivi.R.id.btnConfirm) // the entry's confirmation, once the server took it
        // 50 minus the fee of 30 leaves 20, and me is the only participant.
        assertEquals(20, me["walletBalance"])
        assertEquals(listOf(me["_id"]), cup["participants"])
    }

    @Test
    fun aTeamTakesPartFromMyTeams() {
        // A team owned by me in game g1, the same game as the tournament's, so it can be picked
        // for the entry.
        val team = api.store.insert("teams", linkedMapOf("teamName" to "Red Wolves", "gameId" to "g1",
            "teamOwner" to me["_id"], "teamMembers" to arrayListOf(me["_id"])))
        // Type team replaces tournament()'s default solo.
        val cup = tournament("title" to "Team Cup", "status" to 1, "type" to "team", "game" to "g1")
        val home = openTournament("Team Cup")
        click(home, "btnPay")
        (findText(home, "Red Wolves").parent as View).findViewById<View>(com.app.clivi.R.id.cbGameSelect).performClick()
        // Sends the entry with the team checked in the list.
        click(home, "btnContinue")
        shownDialog(com.app.clivi.R.id.btnConfirm)
        // The team's id, not me's, becomes the participant.
        assertEquals(listOf(team["_id"]), cup["participants"])
    }

    @Test
    fun lobbyRecordsAWinAndOpensTheBracket() {
        // One match, me against bob, with both as participants.
        val cup = tournament("title" to "Spring Cup", "status" to 2, "participants" to arrayListOf(me["_id"], bob["_id"]),
            "rounds" to round(me["_id"], bob["_id"]))
        val home = openTournament("Spring Cup")
        click(home, "btnViewLobby")
        findText(home, "Bob")
        // me is first among the match's players; marking the win must store me as its winner.
        click(home, "ivPlayerOne")
        click(home, "cbWin")
        @Suppress("UNCHECKED_CAST")
        val match = ((cup["rounds"] as List<Map<String, Any?>>)[0]["matches"] as List<Map<String, Any?>>)[0]
        // Waits for the server to record the win in the stored match.
        until { match["winner"] == me["_id"] }
        // The chat starter opens a chat with the opponent.
        click(home, "ibtnChat")
        var chat: Intent? = null
        // The chat opens as a new activity; it is only read from the started intents, not built.
        until { chat = shadowOf(home.application).nextStartedActivity; chat != null }
        assertEquals("ChannelActivity", chat!!.component!!.className.substringAfterLast('.'))
        click(home, "llTournamentBracket")
        findText(home, "Bob")
        // The bracket names both players of the match.
        assertTrue(screen(home).contains("Player One"))
    }

    @Test
    fun theLoserReportsTheResultWithAPicture() {
        val lost = round(me["_id"], bob["_id"])
        @Suppress("UNCHECKED_CAST")
        (lost[0]["matches"] as List<MutableMap<String, Any?>>)[0].apply { put("winner", bob["_id"]); put("loser", me["_id"]) }
        // The tournament holds the decided round as its rounds.
        val cup = tournament("title" to "Spring Cup", "status" to 2, "participants" to arrayListOf(me["_id"], bob["_id"]), "rounds" to lost)
        val home = openTournament("Spring Cup")
        click(home, "btnViewLobby")
        findText(home, "Bob") // the report names the opponent of the loaded lobby
        click(home, "btnReportResult")
        (find(home, "edtTitle") as TextView).text = "Bob cheated"
        (find(home, "edtGameDescription") as TextView).text = "He left the match early."
        (find(home, "cbSuperPost") as CheckBox).isChecked = true
        // The post form then asks where the picture comes from, in a dialog.
        click(home, "btnUploadNewPost")
        shownDialog(com.app.clivi.R.id.ivGallery).findViewById<View>(com.app.clivi.R.id.ivGallery).performClick()
        // The gallery answers with a picture, the cropper crops it.
        val picture = java.io.File(home.cacheDir, "proof.png")
        // A 40 by 20 pixel PNG in the cache folder acts as the picture the gallery returns.
        picture.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = shadowOf(home)
        // Answers the gallery request the app started with the file's uri; the app then starts a
        // crop activity for a result.
        screen.receiveResult(screen.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = screen.nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val cropper = Robolectric.buildActivity(Class.forName(crop.component!!.className) as Class<Activity>, crop).setup().get()
        screen.receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        AppStart.wait(java.time.Duration.ofMillis(600)) // a tap within 500 ms of the last one is dropped
        click(home, "btnSubmitUpload")
        until { api.store.table("tournamentReports").isNotEmpty() }
        // single fails if more than one report was stored.
        val report = api.store.table("tournamentReports").single()
        // The report must name this tournament, match m1, bob as the reported player and the typed
        // title.
        assertEquals(listOf(cup["_id"], "m1", bob["_id"], "Bob cheated"),
            listOf(report["tournamentId"], report["matchId"], report["reportedPlayer"], report["title"]))
    }
}
