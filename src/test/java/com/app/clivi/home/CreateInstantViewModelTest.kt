/*
 * Tests CreateInstantViewModel on InstantApiManager over the app's Retrofit client, against a new
 * ApiStandIn server. setUp signs a user up through the auth API, stores its access token in the
 * preferences the client was built on, and waits until it reads back, so create calls are made as
 * that user. awaitCreateResult runs the main looper until createResult holds a new answer. The
 * tests cover text creation, a blank text refused before any call, and a poll with one option that
 * is answered with status 0.
 */
package com.app.clivi.home

import android.os.Looper
import app.belsavo.pref.PrefDataStoreManager
import app.instant.InstantApiManager
import app.instant.InstantService
import app.remote.auth.AuthApiManager
import app.remote.auth.AuthApiService
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.data.models.Option
import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.data.models.request.instant.CreateInstantRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.network.StandInClient
import com.app.clivi.ui.home.createinstant.CreateInstantViewModel
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Creating an instant (text, poll) through the screen's view model and the instant manager, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateInstantViewModelTest {
    private lateinit var server: ApiStandIn
    private lateinit var viewModel: CreateInstantViewModel

    @Before
    fun setUp() {
        server = ApiStandIn().start()
        System.setProperty("api.base.url", server.baseUrl)
        val prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        val retrofit = StandInClient.retrofit(prefs)
        // signup is a suspend call, so runBlocking waits for its reply here.
        val signUp = runBlocking {
            AuthApiManager(retrofit.create(AuthApiService::class.java)).signup(
                SignUpRequest(password = "secret1", confirmPassword = "secret1", name = "Ann",
                    emailId = "ann@example.com", username = "ann", device = "android"))
        }
        // The cast throws if signup did not succeed, which stops every test at setUp.
        val token = (signUp as ApiResult.Success).data.accessToken!!
        prefs.setAccessToken(token)
        val deadline = System.currentTimeMillis() + 5000
        // Checks every 20 ms, for up to 5 s, until the token reads back, and goes on even if it
        // never did.
        while (prefs.getAccessToken() != token && System.currentTimeMillis() < deadline) Thread.sleep(20)
        viewModel = CreateInstantViewModel(InstantApiManager(retrofit.create(InstantService::class.java)))
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper until the create call has an answer other than [previous]. */
    private fun awaitCreateResult(previous: Any? = null): ApiResult<*> {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val result = viewModel.createResult.value
            // Compares by identity, so an earlier answer still held in the LiveData is skipped
            // when it is passed as previous.
            if (result != null && result !is ApiResult.Loading && result !== previous) return result
            Thread.sleep(20)
        }
        throw AssertionError("no answer to the create call")
    }

    /** The BaseResponse status of a successful answer. */
    private fun status(result: ApiResult<*>): Int? = ((result as ApiResult.Success).data as BaseResponse<*>).status

    @Test
    fun aTextInstantIsCreatedForTheSignedInUser() {
        viewModel.createInstant(CreateInstantRequest(type = "text", content = "First match tonight #chess", hashtags = listOf("chess")))

        assertEquals(1, status(awaitCreateResult()))
        val row = server.store.table("instants").single()
        assertEquals("First match tonight #chess", row["content"])
        // The only user is the one signed up in setUp, so the instant must carry that user's id.
        assertEquals(server.store.users.single()["_id"], row["userId"])
    }

    @Test
    fun aBlankTextIsRefusedBeforeAnyCall() {
        viewModel.createInstant(CreateInstantRequest(type = "text", content = "  "))

        // Content of only spaces counts as blank: an error message is set, createResult stays null
        // and no row is written.
        assertEquals(R.string.error_content_cannot_be_blank, viewModel.errorMessage.value)
        assertNull(viewModel.createResult.value)
        assertTrue(server.store.table("instants").isEmpty())
    }

    @Test
    fun aPollNeedsTwoOptionsAndThenCarriesThemAsASurvey() {
        // With a single option the call is still answered as Success, but with status 0, and
        // nothing is stored.
        viewModel.createInstant(CreateInstantRequest(type = "poll", content = "q", title = "Best map?", options = listOf(Option("Dust"))))
        val refused = awaitCreateResult()
        assertEquals(0, status(refused))
        assertTrue(server.store.table("instants").isEmpty())

        viewModel.createInstant(CreateInstantRequest(type = "poll", content = "q", title = "Best map?",
            options = listOf(Option("Dust"), Option("Mirage")), duration = 1, durationType = "day"))
        // The earlier refusal is passed in, so its answer is not mistaken for this one.
        assertEquals(1, status(awaitCreateResult(refused)))
        @Suppress("UNCHECKED_CAST")
        val survey = server.store.table("instants").single()["survey"] as Map<String, Any?>
        assertEquals(listOf("Dust", "Mirage"), (survey["options"] as List<Map<String, Any?>>).map { it["title"] })
    }
}
