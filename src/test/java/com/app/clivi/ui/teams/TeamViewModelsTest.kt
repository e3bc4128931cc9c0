/*
 * Each test drives the app's team view models over one TeamsBackend, whose single TeamApi sends
 * whichever token was last passed to signIn. Acting as another user therefore means calling signIn
 * before that user's calls and again before switching back. Most tests start from createTeam,
 * which runs as the owner because the init block signs the owner in. Answers are read by await,
 * which returns the first LiveData value that is not Loading, and by body, which fails the test
 * unless the answer is a Success carrying data.
 */
package com.app.clivi.ui.teams

import androidx.lifecycle.viewModelScope
import app.injection.addGGCoinsRequestCoroutine
import com.app.clivi.R
import com.app.clivi.data.models.request.team.AddUpdteNewsRequest
import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import com.app.clivi.data.models.request.team.CreateTeamRequest
import com.app.clivi.data.models.request.team.InviteTeamMembersRequest
import com.app.clivi.data.models.request.team.PartnerData
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.ui.teams.createteam.viewmodels.AddTeamMemberListViewModel
import com.app.clivi.ui.teams.eteams.ETeamsViewModel
import com.app.clivi.ui.teams.teamdetails.requests.TeamRequestsViewModel
import com.app.clivi.ui.teams.createteam.viewmodels.CreateTeamViewModel
import com.app.clivi.ui.teams.myteams.MyTeamListViewModel
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel
import com.app.clivi.ui.teams.teamdetails.news.TeamNewsViewModel
import com.app.clivi.ui.teams.teamdetails.partners.TeamPartnersViewModel
import kotlinx.coroutines.launch
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Team actions through the app's view models and team API, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TeamViewModelsTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own server and an
     * empty store.
     */
    private val backend = TeamsBackend()
    /**
     * first is the user's stored row, which the server changes in place, so wallet checks read it
     * directly; second is the access token. The 50 coins are what the donation test spends down to
     * 30.
     */
    private val owner = backend.user("owner", coins = 50)
    private val api = backend.api

    /**
     * Runs before any test body, so createTeam and any other first calls act as the owner.
     */
    init {
        backend.signIn(owner.second)
    }

    /**
     * Frees the server after each test; unreachableServerIsAnError has already stopped it before
     * this runs.
     */
    @After
    fun stop() = backend.stop()

    /**
     * Asserts the create answer has status 1 and returns the created team, whose _id the other
     * tests use as their team id.
     */
    private fun createTeam(name: String = "Falcons", size: String = "5"): MyTeamDetailsData {
        val model = CreateTeamViewModel(api)
        val request = CreateTeamRequest(teamName = name, teamImage = "team.png", description = "We play", teamSize = size, teamStatus = "open")
        // The previous size given is 3, and the default size "5" is not below it, so validation
        // passes; createRequestRules covers the failing cases.
        assertTrue(model.validateRequest(request, 3))
        model.createMyTeam(request)
        val reply = model.createResult.await().body()
        assertEquals(1, reply.status)
        return reply.data!!
    }

    @Test
    fun createdTeamIsListedWithItsDetails() {
        val team = createTeam()
        val list = MyTeamListViewModel(api)
        list.loadMyTeams()
        val teams = list.myTeamsLiveData.await().body().data!!
        assertEquals(listOf("Falcons"), teams.map { it.teamName })
        // The list item's teamId must be the _id that the create call returned.
        assertEquals(team._id, teams[0].teamId)

        val details = MyTeamDetailsViewModel(api)
        details.getTeamDetails(team._id)
        val loaded = details.teamDetailsState.await().body().data!!
        assertEquals("Falcons", loaded.teamName)
        // The owner's row holds an _id only because the store sets it on insert.
        assertEquals(owner.first["_id"], loaded.teamOwner)
    }

    @Test
    fun invitedUserJoins() {
        val team = createTeam()
        // A second user with no coins, who is not a member yet.
        val (member, token) = backend.user("mia")
        val add = AddTeamMemberListViewModel(api)
        add.inviteMember(InviteTeamMembersRequest(teamId = team._id, inviteMembers = listOf(member["_id"] as String)))
        assertEquals(1, add.addMemberResult.await().body().status)

        // From here on the same api sends the invited user's token.
        backend.signIn(token)
        val memberModel = MyTeamDetailsViewModel(api)
        // Passing true answers the invitation; after this the user is listed among the team's
        // people.
        memberModel.submitTeamUpdate(team._id, "notification-1", true)
        assertEquals(1, memberModel.updateState.await().body().status)

        val ownerModel = MyTeamDetailsViewModel(api)
        ownerModel.loadPeople(team._id)
        // The people list has the owner first and the joined member after.
        assertEquals(listOf("owner", "mia"), ownerModel.peopleState.await().body().data!!.map { it.name })
    }

    @Test
    fun donatedCoinsMoveFromWalletToTeam() {
        val team = createTeam()
        val model = MyTeamDetailsViewModel(api)
        // Reset to Loading, because await returns at once if the field still holds an earlier
        // non-Loading answer.
        model.rejectState.value = ApiResult.Loading()
        // The donation call is a suspend extension, so it is launched in the model's scope, and
        // its answer lands in rejectState.
        model.viewModelScope.launch { model.addGGCoinsRequestCoroutine(CreateTeamRequest(teamId = team._id, ggCoins = 20)) }
        assertEquals(1, model.rejectState.await().body().status)
        // 50 - 20 = 30, read from the owner row that the server updated.
        assertEquals(30, owner.first["walletBalance"])

        model.loadDonations(team._id)
        val donations = model.donationsState.await().body().data!!
        assertEquals(listOf(20), donations.map { it.ggCoins })
        assertEquals("owner", donations[0].userID?.name)
        model.getTeamDetails(team._id)
        // The team's ggCoins field now holds the donated 20.
        assertEquals(20, model.teamDetailsState.await().body().data!!.ggCoins)

        // More than the wallet holds is refused and nothing moves.
        model.rejectState.value = ApiResult.Loading()
        // 31 is more than the 30 left, so the answer has status 0 and the balance stays at 30.
        model.viewModelScope.launch { model.addGGCoinsRequestCoroutine(CreateTeamRequest(teamId = team._id, ggCoins = 31)) }
        assertEquals(0, model.rejectState.await().body().status)
        assertEquals(30, owner.first["walletBalance"])
    }

    @Test
    fun theOwnerCannotLeaveHisTeam() {
        val team = createTeam()
        val model = MyTeamDetailsViewModel(api)
        model.leaveTeam(AssignRevokePrivilegeRequest(teamId = team._id))
        // The owner's leave request is answered in deleteState with status 0.
        assertEquals(0, model.deleteState.await().body().status)
    }

    @Test
    fun newsNeedsThePrivilege() {
        val team = createTeam()
        val (member, token) = backend.user("mia")
        // The invite and the acceptance below make the second user a plain member without the news
        // privilege.
        AddTeamMemberListViewModel(api).apply {
            inviteMember(InviteTeamMembersRequest(teamId = team._id, inviteMembers = listOf(member["_id"] as String)))
            addMemberResult.await()
        }
        backend.signIn(token)
        MyTeamDetailsViewModel(api).apply { submitTeamUpdate(team._id, "n", true); updateState.await() }

        val memberNews = TeamNewsViewModel(api)
        val news = AddUpdteNewsRequest(teamId = team._id, title = "Win", description = "We won")
        memberNews.addUpdateNews(news)
        // Status 0: a member without the privilege cannot add news.
        assertEquals(0, memberNews.actionResult.await().body().status)

        backend.signIn(owner.second)
        val ownerModel = MyTeamDetailsViewModel(api)
        // The first argument true grants the privilege to the member given by id; the answer
        // arrives in joinState.
        ownerModel.assignRevokePrivilege(AssignRevokePrivilegeRequest(true, team._id, member["_id"] as String))
        assertEquals(1, ownerModel.joinState.await().body().status)
        backend.signIn(token)
        memberNews.addUpdateNews(news)
        // The same request sent again as the member now succeeds.
        assertEquals(1, memberNews.actionResult.await().body().status)
        memberNews.loadNews(team._id)
        assertEquals(listOf("Win"), memberNews.newsList.await().body().data!!.map { it.title })
    }

    @Test
    fun otherOpenTeamTakesAJoinRequest() {
        val team = createTeam()
        val (_, token) = backend.user("leo")
        backend.signIn(token)
        val eTeams = ETeamsViewModel(api)
        // Listed while signed in as a third user, so the owner's open team appears among the open
        // teams.
        eTeams.loadTeams("open")
        assertEquals(listOf("Falcons"), eTeams.teamsLiveData.await().body().data!!.map { it.teamName })
        // call runs the suspend API method directly with runBlocking, with no view model involved.
        assertEquals(1, call { api.sendJoinRequest(InviteTeamMembersRequest(teamId = team._id)) }.body().status)

        backend.signIn(owner.second)
        val requests = TeamRequestsViewModel(api)
        requests.loadRequests(team._id!!)
        // The owner sees the join request, and its userID resolves to the requesting user's name.
        assertEquals(listOf("leo"), requests.requestsList.await().body().data!!.map { it.userID?.name })
    }

    @Test
    fun createRequestRules() {
        val model = CreateTeamViewModel(api)
        // Clears errorMessageRes first so a message left by an earlier check cannot be reported;
        // gives null when the request is valid.
        fun error(request: CreateTeamRequest, previous: Int = 3): Int? {
            model.errorMessageRes.value = null
            return if (model.validateRequest(request, previous)) null else model.errorMessageRes.value
        }
        val ok = CreateTeamRequest(teamName = "A", teamImage = "a.png", description = "d", teamSize = "4")
        assertNull(error(ok))
        // An image of only a space counts as missing.
        assertEquals(R.string.error_team_image, error(ok.copy(teamImage = " ")))
        assertEquals(R.string.error_team_name, error(ok.copy(teamName = null)))
        // Size "2" is under the minimum, while "4" passes when the previous size is 3.
        assertEquals(R.string.error_min_team_size, error(ok.copy(teamSize = "2")))
        // The same size "4" fails against a previous size of 5, with its own message.
        assertEquals(R.string.error_previous_min_team_size, error(ok, previous = 5))
    }

    @Test
    fun partnerRules() {
        val model = TeamPartnersViewModel(api)
        val ok = PartnerData(partnerLogo = "p.png", partnerName = "Acme", partnerEmail = "a@acme.com", partnerPhoneNumber = "5551234")
        assertTrue(model.validatePartner(ok))
        // An email without an @ and domain is refused.
        assertFalse(model.validatePartner(ok.copy(partnerEmail = "acme")))
        // A phone number made of letters is refused.
        assertFalse(model.validatePartner(ok.copy(partnerPhoneNumber = "phone")))
    }

    @Test
    fun unreachableServerIsAnError() {
        // With the server down, the request cannot connect, and the model reports ApiResult.Error
        // instead of throwing.
        backend.stop()
        val list = MyTeamListViewModel(api)
        list.loadMyTeams()
        assertTrue(list.myTeamsLiveData.await() is ApiResult.Error)
    }
}
