/*
 * Calls AuthApiManager through a Retrofit client from StandInClient against a fresh ApiStandIn,
 * and checks how it maps replies to ApiResult. The first test runs sign-up, OTP check, sign-in and
 * profile completion in order. The later calls need the stored token that signInWith writes. The
 * other tests swap route handlers or the DNS resolver to produce status codes and network
 * failures.
 */
package com.app.clivi.network

import app.belsavo.pref.PrefDataStoreManager
import app.remote.auth.AuthApi
import app.remote.auth.AuthApiManager
import app.remote.auth.AuthApiService
import backend.ApiStandIn
import backend.fail
import com.app.clivi.data.models.request.auth.CompleteProfileRequest
import com.app.clivi.data.models.request.auth.SignInRequest
import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.data.models.request.auth.VerifyOtpRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse
import kotlinx.coroutines.runBlocking
import network.ApiResult
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.UnknownHostException

/** The auth manager's calls against the API stand-in, and its mapping of replies to ApiResult. */
@RunWith(RobolectricTestRunner::class)
class AuthApiManagerTest {
    private lateinit var server: ApiStandIn
    private lateinit var prefs: PrefDataStoreManager
    private lateinit var auth: AuthApi

    @Before
    fun setUp() {
        server = ApiStandIn().start()
        System.setProperty("api.base.url", server.baseUrl)
        prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        auth = AuthApiManager(StandInClient.retrofit(prefs).create(AuthApiService::class.java))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Asserts with the actual result in the message, so a failure shows what came back instead of
     * a bare cast error.
     */
    private fun <T> success(result: ApiResult<BaseResponse<T>>): BaseResponse<T> {
        assertTrue("expected Success, got $result", result is ApiResult.Success)
        return (result as ApiResult.Success).data
    }

    /** Stores the token as the sign-in screens do and waits for the write, which runs on its own. */
    private fun signInWith(reply: BaseResponse<UserResponse>) {
        // The reply must carry a token, or the !! throws.
        prefs.setAccessToken(reply.accessToken!!)
        val deadline = System.currentTimeMillis() + 5000
        while (prefs.getAccessToken() != reply.accessToken && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun signUpVerifySignInAndCompleteProfile() = runBlocking {
        val signUp = success(auth.signup(SignUpRequest(password = "secret1", confirmPassword = "secret1",
            name = "Ann", emailId = "ann@example.com", username = "ann", device = "android")))
        // Status 1 marks an accepted request, and a new account is not yet email verified.
        assertEquals(1, signUp.status)
        assertEquals(false, signUp.data!!.emailVerificationStatus)
        assertNotNull(signUp.accessToken)

        // The OTP is read from the store, since the reply does not carry it.
        val otp = server.store.users.single()["otp"] as String
        // The wrong code is "0000" unless that happens to be the real OTP, in which case it is
        // "9999". A rejected code still comes back as a Success, with status 0.
        assertEquals(0, success(auth.verifyUser(VerifyOtpRequest("ann@example.com", "0000".takeIf { it != otp } ?: "9999"))).status)
        val verified = success(auth.verifyUser(VerifyOtpRequest("ann@example.com", otp)))
        assertEquals(true, verified.data!!.emailVerificationStatus)

        // A wrong password also maps to Success with status 0, not to an error result.
        val wrong = success(auth.signin(SignInRequest("ann@example.com", "android", null, "nope")))
        assertEquals(0, wrong.status)
        val signIn = success(auth.signin(SignInRequest("ann@example.com", "android", null, "secret1")))
        assertEquals(1, signIn.status)
        assertEquals("ann", signIn.data!!.username)

        // completeProfile needs the stored token, so this has to come first.
        signInWith(signIn)
        val profile = success(auth.completeProfile(CompleteProfileRequest(listOf("g1"), true)))
        assertEquals(true, profile.data!!.isProfileCompleted)
        assertEquals(true, server.store.users.single()["isProfileCompleted"])
    }

    @Test
    fun mapsStatusCodesToResults() = runBlocking {
        // No token stored: the stand-in refuses the profile call.
        assertTrue(auth.completeProfile(CompleteProfileRequest(null, true)) is ApiResult.Unauthorized)

        // Each post replaces the login route's handler, so every sign-in below meets the handler
        // set just before it.
        server.post("users/login") { fail(500, "boom") }
        assertEquals("Unexpected internal server error.", (auth.signin(SignInRequest("a@b.c")) as ApiResult.Error).message)
        server.post("users/login") { fail(400, "bad") }
        assertEquals("Invalid syntax for this request was provided.", (auth.signin(SignInRequest("a@b.c")) as ApiResult.Error).message)
        server.post("users/login") { fail(409, "Already signed in elsewhere.") }
        // A 409 maps to Failure and carries the server's own message, unlike the 500 and 400
        // cases, which get fixed messages.
        assertEquals("Already signed in elsewhere.", (auth.signin(SignInRequest("a@b.c")) as ApiResult.Failure).message)
        // A 204 with no body maps to Error.
        server.post("users/login") { backend.Reply(204, null) }
        assertTrue(auth.signin(SignInRequest("a@b.c")) is ApiResult.Error)
    }

    @Test
    fun mapsNetworkFailures() = runBlocking {
        // Every lookup throws UnknownHostException, which the manager maps to NoInternet.
        val noDns = OkHttpClient.Builder().dns(object : Dns {
            override fun lookup(hostname: String): List<InetAddress> = throw UnknownHostException(hostname)
        })
        val offline = AuthApiManager(StandInClient.retrofit(prefs, noDns).create(AuthApiService::class.java))
        assertTrue(offline.signin(SignInRequest("a@b.c")) is ApiResult.NoInternet)

        // The host still resolves but the connection is refused, which maps to Error with the
        // internal-server message rather than to NoInternet.
        server.stop()
        val refused = auth.signin(SignInRequest("a@b.c"))
        assertFalse(refused is ApiResult.NoInternet)
        assertEquals("Unexpected internal server error.", (refused as ApiResult.Error).message)
    }
}
