/*
 * Checks TokenAuthenticator on a client wired like the app's. When the access token is refused,
 * the authenticator trades the stored refresh token for new tokens through the home manager and
 * the request is repeated. When the refresh is refused too, a TokenExpiredEvent goes out on the
 * default EventBus and the call ends Unauthorized. The test instance subscribes to that bus and
 * collects the events.
 */
package com.app.clivi.network

import app.belsavo.pref.PrefDataStoreManager
import app.remote.auth.AuthApiManager
import app.remote.auth.AuthApiService
import app.remote.home.HomeApiManager
import app.remote.home.RetrofitApiService
import auth.TokenAuthenticator
import backend.ApiStandIn
import com.app.clivi.data.models.TokenExpiredEvent
import com.app.clivi.data.models.request.auth.CompleteProfileRequest
import com.app.clivi.data.models.request.auth.SignUpRequest
import kotlinx.coroutines.runBlocking
import network.ApiResult
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A refused access token is traded for a new one with the refresh token, or the session ends. */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {
    private lateinit var server: ApiStandIn
    private lateinit var prefs: PrefDataStoreManager
    private lateinit var auth: AuthApiManager
    /**
     * Filled by onExpired; the tests count its entries to see whether the session was ended.
     */
    private val expired = ArrayList<TokenExpiredEvent>()

    @Subscribe
    fun onExpired(event: TokenExpiredEvent) {
        expired.add(event)
    }

    @Before
    fun setUp() {
        server = ApiStandIn().start()
        System.setProperty("api.base.url", server.baseUrl)
        prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        // Wired as AppComponentImpl does: the authenticator on the client, the home manager handed to it.
        val authenticator = TokenAuthenticator(prefs)
        val retrofit = StandInClient.retrofit(prefs, OkHttpClient.Builder().authenticator(authenticator))
        // Set after retrofit is built, since the home manager's service comes from the same client
        // the authenticator sits on.
        authenticator.homeApiManager = HomeApiManager(retrofit.create(RetrofitApiService::class.java))
        auth = AuthApiManager(retrofit.create(AuthApiService::class.java))
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Unregisters so that events from later tests are not delivered to this instance.
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    private fun store(access: String, refresh: String) {
        prefs.setAccessToken(access)
        prefs.setRefreshToken(refresh)
        val deadline = System.currentTimeMillis() + 5000
        while ((prefs.getAccessToken() != access || prefs.getRefreshToken() != refresh) && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun refreshesAndRepeatsTheRequest() = runBlocking {
        val signUp = (auth.signup(SignUpRequest(password = "pw", emailId = "b@b.c", username = "bob", name = "Bob")) as ApiResult.Success).data
        // Pairs a stale access token with the valid refresh token from sign-up, so the first
        // completeProfile call is refused and must be refreshed.
        store("stale-token", signUp.refreshToken!!)

        val result = auth.completeProfile(CompleteProfileRequest(null, true))
        assertTrue("expected Success, got $result", result is ApiResult.Success)
        assertTrue(expired.isEmpty())
        val deadline = System.currentTimeMillis() + 5000
        // The new tokens may be stored after the call returns, so this polls for up to 5 s for the
        // access token to change.
        while (prefs.getAccessToken() == "stale-token" && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNotEquals("stale-token", prefs.getAccessToken())
        // The refresh token is replaced as well, not only the access token.
        assertNotEquals(signUp.refreshToken, prefs.getRefreshToken())
    }

    @Test
    fun endsTheSessionWhenTheRefreshTokenIsRefused() = runBlocking {
        store("stale-token", "unknown-refresh")
        assertTrue(auth.completeProfile(CompleteProfileRequest(null, true)) is ApiResult.Unauthorized)
        assertEquals(1, expired.size)
    }
}
