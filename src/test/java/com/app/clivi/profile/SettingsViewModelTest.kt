/*
 * Drives SettingsViewModel over the api of a new ProfileStandIn for each test, which tearDown
 * stops. Each check calls an action and then awaits the result field it publishes. Results are
 * ApiResult values, and done treats null and Loading as not answered yet. A field keeps its last
 * value, so a second call to the same action awaits a result that is not identical (!==) to the
 * one before, or that matches a specific value.
 */
package com.app.clivi.profile

import com.app.clivi.R
import com.app.clivi.data.models.request.profile.AddEditProfileRequest
import com.app.clivi.data.models.request.profile.AddStreamingRequest
import com.app.clivi.data.models.request.profile.ReportProblemRequest
import com.app.clivi.ui.profile.settings.SettingsViewModel
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings rules: stream checks, FAQ paging, reports, recruitment profiles and log out, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private lateinit var standIn: ProfileStandIn
    private lateinit var viewModel: SettingsViewModel

    @Before
    fun setUp() {
        standIn = ProfileStandIn()
        viewModel = SettingsViewModel(standIn.api)
    }

    @After
    fun tearDown() = standIn.stop()

    /**
     * True once an answer has arrived: the value is neither null (nothing asked yet) nor Loading
     * (a call in flight), so Success, Unauthorized and any other outcome all count.
     */
    private fun <T> ApiResult<T>?.done() = this != null && this !is ApiResult.Loading

    @Test
    fun streamNeedsPlatformGameAndValidLink() {
        // Takes the id of the first game in the seeded games table, because the request that gets
        // past every check needs a game; on an empty table first() throws.
        val game = standIn.server.store.table("games").first()["_id"] as String
        viewModel.addStreaming(AddStreamingRequest("", false, "", url = ""))
        // The checks run in the order platform, game, link, link format, and each request fills
        // one more field. The first await accepts any non-null error because none was set before
        // it.
        assertEquals(R.string.error_select_platform, viewModel.errorMessage.await { it != null })
        viewModel.addStreaming(AddStreamingRequest("", false, "twitch", url = ""))
        // From here on each await waits for its own error id, because errorMessage still holds the
        // previous error when the wait starts.
        assertEquals(R.string.error_select_game, viewModel.errorMessage.await { it == R.string.error_select_game })
        viewModel.addStreaming(AddStreamingRequest(game, false, "twitch", url = ""))
        assertEquals(R.string.error_add_stream_link, viewModel.errorMessage.await { it == R.string.error_add_stream_link })
        viewModel.addStreaming(AddStreamingRequest(game, false, "twitch", url = "not a link"))
        assertEquals(R.string.error_valid_link, viewModel.errorMessage.await { it == R.string.error_valid_link })
        // No rejected request reached the server: the result field was never set.
        assertNull(viewModel.deleteStreamResult.value)

        viewModel.addStreaming(AddStreamingRequest(game, false, "twitch", url = "https://www.twitch.tv/ann"))
        val added = viewModel.deleteStreamResult.await { it.done() } as ApiResult.Success
        assertEquals(1, added.data.status)
        // The same link posted a second time is answered with status 0; awaiting a value that is
        // not identical to added keeps the first Success from passing.
        viewModel.addStreaming(AddStreamingRequest(game, false, "twitch", url = "https://www.twitch.tv/ann"))
        val again = viewModel.deleteStreamResult.await { it.done() && it !== added } as ApiResult.Success
        assertEquals(0, again.data.status)

        viewModel.loadLiveStreams()
        val streams = viewModel.streamingList.await { it.done() } as ApiResult.Success
        assertEquals("https://www.twitch.tv/ann", streams.data.data!!.single().url)
        // Called after loadLiveStreams; both its status and the emptied liveStreams table are
        // checked.
        viewModel.deleteLiveStream()
        assertEquals(1, (viewModel.deleteStreamResult.await { it.done() && it !== again } as ApiResult.Success).data.status)
        assertTrue(standIn.server.store.table("liveStreams").isEmpty())
    }

    @Test
    fun faqsLoadPageByPage() {
        // Twelve FAQs against a page size of ten give a full first page, Q0 to Q9, and then a
        // second page with only Q10 and Q11.
        repeat(12) { standIn.server.store.insert("faqs", linkedMapOf("question" to "Q$it", "answer" to "A$it")) }
        viewModel.loadFaqs()
        val first = viewModel.faqs.await { it.done() } as ApiResult.Success
        assertEquals(10, first.data.data!!.size)
        assertTrue(viewModel.hasMorePages)

        viewModel.loadFaqs(isPagination = true)
        val second = viewModel.faqs.await { it.done() && it !== first } as ApiResult.Success
        assertEquals(listOf("Q10", "Q11"), second.data.data!!.map { it.question })
        // The short second page turns hasMorePages false.
        assertFalse(viewModel.hasMorePages)
        // A further paged call once hasMorePages is false leaves page at 2, so no third page is
        // counted.
        viewModel.loadFaqs(isPagination = true)
        assertEquals(2, viewModel.page)
    }

    @Test
    fun reportNeedsTitleAndDescription() {
        viewModel.submitReport(ReportProblemRequest("", "It crashes"))
        // An empty title is refused as a Success with status 0, not through errorMessage.
        assertEquals(0, (viewModel.reportResult.await { it.done() } as ApiResult.Success).data.status)
        viewModel.submitReport(ReportProblemRequest("Crash", "It crashes on start", "bug"))
        // Waits for status 1 specifically, because reportResult still holds the refused answer.
        val sent = viewModel.reportResult.await { it.done() && (it as? ApiResult.Success)?.data?.status == 1 }
        assertTrue(sent is ApiResult.Success)
        // Only the accepted report is stored.
        assertEquals("Crash", standIn.server.store.table("problemReports").single()["title"])
    }

    @Test
    fun recruitmentProfileIsAddedThenEdited() {
        // With true as the second argument the call adds a profile; an invalid email is refused
        // with status 0.
        viewModel.saveRecruitmentProfile(AddEditProfileRequest(name = "Ann", emailId = "not-an-email"), true)
        assertEquals(0, (viewModel.recruitmentUpdateResult.await { it.done() } as ApiResult.Success).data.status)
        viewModel.saveRecruitmentProfile(AddEditProfileRequest(name = "Ann", emailId = "ann@example.com", hours = 4, designation = "Coach"), true)
        // Waits for status 1, because the field still holds the refusal.
        assertEquals(1, (viewModel.recruitmentUpdateResult.await { (it as? ApiResult.Success)?.data?.status == 1 } as ApiResult.Success).data.status)

        // Fetched by the id of ProfileStandIn's me record; the designation and hours that were
        // added come back.
        viewModel.fetchRecruitmentProfile(standIn.me["_id"] as String)
        val profile = (viewModel.recruitmentProfileResult.await { it.done() } as ApiResult.Success).data.data!!
        assertEquals("Coach", profile.designation)
        assertEquals(4, profile.hours)

        // With false the same call edits: only id and isActive are sent, and the table still holds
        // a single row, now active.
        viewModel.saveRecruitmentProfile(AddEditProfileRequest(id = profile._id, isActive = true), false)
        // The result's content is not checked; the wait only lets the edit reach the store before
        // the table is read.
        viewModel.recruitmentUpdateResult.await { it.done() }
        assertEquals(true, standIn.server.store.table("recruitmentProfiles").single()["isActive"])
    }

    @Test
    fun logoutEndsTheSession() {
        viewModel.onReferralCode()
        // Fetched while the session is live, so the later Unauthorized result can only come from
        // the log out.
        val code = (viewModel.referralCode.await { it.done() } as ApiResult.Success).data.data!!.myReferralCode
        // A referral code is eight characters long.
        assertEquals(8, code!!.length)

        viewModel.logOut()
        assertEquals(1, (viewModel.logoutResult.await { it.done() } as ApiResult.Success).data.status)
        // The same request made after logOut is answered Unauthorized.
        viewModel.onReferralCode()
        assertTrue(viewModel.referralCode.await { it.done() } is ApiResult.Unauthorized)
    }
}
