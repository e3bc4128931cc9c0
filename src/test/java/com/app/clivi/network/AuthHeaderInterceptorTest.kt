package com.app.clivi.network

import app.belsavo.pref.PrefDataStoreManager
import backend.ApiStandIn
import backend.ok
import kotlinx.coroutines.runBlocking
import network.AuthHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The headers the interceptor adds from the stored session. */
@RunWith(RobolectricTestRunner::class)
class AuthHeaderInterceptorTest {
    private lateinit var server: ApiStandIn
    private lateinit var prefs: PrefDataStoreManager
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server = ApiStandIn().start()
        server.get("echo") { c -> ok(c.headers) }
        prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(prefs)).build()
    }

    @After
    fun tearDown() = server.stop()

    private fun headers(build: Request.Builder.() -> Unit = {}): JSONObject {
        val request = Request.Builder().url(server.baseUrl + "echo").apply(build).build()
        // The echoed headers sit under the reply's data object, and the assertions read their
        // names in lower case.
        return client.newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    private fun storeToken(token: String) {
        prefs.setAccessToken(token)
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms, for up to 5 s, until the token reads back; past the deadline it goes
        // on and the assertions then fail.
        while (prefs.getAccessToken() != token && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun sendsStoredTokenDeviceAndLanguage() {
        runBlocking { prefs.setLanguageCode("fr") }
        storeToken("tok-1")
        val sent = headers()
        assertEquals("tok-1", sent.getString("authorization"))
        assertEquals("android", sent.getString("deviceid"))
        assertEquals("fr", sent.getString("language"))
    }

    @Test
    fun keepsAnAuthorizationTheRequestBrings() {
        storeToken("tok-1")
        // A header the request already sets is passed on as it is and is not replaced by the
        // stored token.
        assertEquals("Bearer other", headers { header("Authorization", "Bearer other") }.getString("authorization"))
    }

    @Test
    fun sendsNoTokenForTheTextNull() {
        storeToken("null")
        val sent = headers()
        assertFalse(sent.has("authorization"))
        assertEquals("android", sent.getString("deviceid"))
    }
}
