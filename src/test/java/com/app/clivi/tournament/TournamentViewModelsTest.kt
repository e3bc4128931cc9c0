/*
 * Tests the tournament list and details view models against GamesStandIn through a
 * TournamentApiManager, without any screens. Each test seeds tournaments in the server store,
 * calls a view model method and reads the answer from its state with backend.result. Because JUnit
 * builds a new instance for each test, each test gets its own backend and user, and tearDown stops
 * that server.
 */
package com.app.clivi.tournament

import app.tournament.TournamentApi
import app.tournament.TournamentApiManager
import com.app.clivi.data.models.request.tournament.ParticipateRequest
import com.app.clivi.data.models.request.tournament.SubmitResultRequest
import com.app.clivi.data.models.response.tournament.RoundDetailsResponse
import com.app.clivi.data.models.response.tournament.TournamentDetailsResponse
import com.app.clivi.data.models.response.tournament.TournamentListData
import com.app.clivi.games.GamesStandIn
import com.app.clivi.ui.tournament.details.TournamentDetailsViewModel
import com.app.clivi.ui.tournament.list.TournamentListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tournament screens' view models (sections, a paid entry, a match result in the bracket) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TournamentViewModelsTest {
    private val backend = GamesStandIn()
    private val api = TournamentApiManager(backend.retrofit.create(TournamentApi::class.java))
    /**
     * The user's id, which the assertions expect as participant, member and winner.
     */
    private val me = backend.user["_id"] as String

    @After
    fun tearDown() = backend.server.stop()

    private fun tournament(vararg fields: Pair<String, Any?>): String =
        backend.server.store.insert("tournaments", linkedMapOf(*fields))["_id"] as String

    @Test
    fun sectionsSortTournamentsByStatusAndEntry() {
        tournament("title" to "Cup", "status" to 2)
        tournament("title" to "League", "status" to 1, "participants" to arrayListOf(me))
        val list = TournamentListViewModel(api)
        list.getTournaments()
        // Groups the answer by section type into lists of titles. A tournament can appear in more
        // than one section.
        val sections = backend.result<List<TournamentListData>>(list.tournamentListState).data!!
            .associate { it.type to it.list.orEmpty().map { t -> t.title } }
        // Status 2 is listed under live and status 1 under upcoming. A tournament that the user
        // has entered also appears under participate.
        assertEquals(listOf("Cup"), sections["live"])
        assertEquals(listOf("League"), sections["upcoming"])
        assertEquals(listOf("League"), sections["participate"])
    }

    @Test
    fun paidEntryTakesTheFeeFromTheWalletOnce() {
        // 50 coins against a fee of 30. The first entry returns 1 and the second returns 0, so the
        // fee is taken once: 50 - 30 = 20.
        backend.user["walletBalance"] = 50
        val cup = tournament("title" to "Cup", "status" to 1, "type" to "solo", "isPaid" to true, "entryFee" to 30)
        val details = TournamentDetailsViewModel(api)
        details.participateTournament(ParticipateRequest(cup, null, 1))
        assertEquals(1, backend.result<Any>(details.participateState).status)
        details.participateTournament(ParticipateRequest(cup, null, 1))
        assertEquals(0, backend.result<Any>(details.participateState).status)
        assertEquals(20, backend.user["walletBalance"])

        // The details then show the user as entered and as the only member.
        details.getTournamentDetails(cup)
        val shown = backend.result<TournamentDetailsResponse>(details.detailsState).data!!
        assertEquals(true, shown.isParticipated)
        assertEquals(listOf(me), shown.members!!.map { it?._id })
    }

    @Test
    fun aReportedWinShowsInTheRoundsAndMakesTheFinalWinner() {
        // A second user to be the user's opponent in the only match of the final.
        val rival = backend.server.store.insert("users", linkedMapOf("name" to "Bob"))["_id"] as String
        val final = linkedMapOf<String, Any?>("id" to "final", "name" to "Final",
            "matches" to listOf(linkedMapOf<String, Any?>("id" to "m1", "players" to arrayListOf(me, rival))))
        val cup = tournament("title" to "Cup", "status" to 2, "participants" to arrayListOf(me, rival), "rounds" to listOf(final))
        val details = TournamentDetailsViewModel(api)
        // After this submission is accepted, the rounds name the signed-in user as final winner,
        // with the first player (the signed-in user) marked winner and the rival marked not.
        details.submitTournamentResult(SubmitResultRequest("lose", "m1", rival, 1))
        assertEquals(1, backend.result<Any>(details.submitResultState).status)

        val list = TournamentListViewModel(api)
        list.getTournamentRounds(cup)
        val rounds = backend.result<RoundDetailsResponse>(list.roundDetailsState).data!!
        assertEquals("Ann", rounds.finalWinner?.name)
        assertEquals(listOf(true, false), rounds.rounds!!.single()!!.matches!!.single()!!.players!!.map { it?.isWinner })
    }
}
