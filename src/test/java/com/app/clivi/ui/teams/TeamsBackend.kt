/*
 * Provides the shared setup for the team view model tests: an ApiStandIn server started at
 * construction, users added straight to its store together with tokens from issueTokens, and one
 * TeamApi built on first use. Because the interceptor keeps the preferences and not a token, a
 * later signIn changes the identity of every call after it. The top-level helpers await, body and
 * call turn LiveData answers and suspend calls into plain values that tests can assert on.
 */
package com.app.clivi.ui.teams

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.belsavo.pref.PrefDataStoreManager
import app.remote.team.TeamApi
import app.remote.team.TeamApiManager
import app.remote.team.TeamRemoteApi
import backend.ApiStandIn
import backend.Row
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import network.ApiResult
import network.AuthHeaderInterceptor
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The API stand-in with signed-in users, and the app's team API for each of them, built the way the
 * app's component builds it: TeamApiManager over Retrofit with the app's auth header interceptor
 * reading the token from the app's preferences.
 */
class TeamsBackend {
    /**
     * Started at construction, so baseUrl is ready when api is built.
     */
    val server = ApiStandIn().start()

    /** A user the stand-in knows, with an access token and the given wallet balance. */
    fun user(name: String, coins: Int = 0): Pair<Row, String> {
        // The row stays mutable, and the server later updates it in place (its _id,
        // walletBalance).
        val row: Row = linkedMapOf("name" to name, "username" to name, "emailId" to "$name@example.com", "walletBalance" to coins)
        server.store.insert("users", row)
        // issueTokens gives a pair, and its first element is used as the access token.
        return row to server.store.issueTokens(row).first
    }

    /**
     * Built on the Robolectric application context, the same preferences the interceptor reads.
     */
    private val pref = PrefDataStoreManager(RuntimeEnvironment.getApplication())

    /** Signs the app in as the user of [token]: the app keeps one signed-in user's token in its preferences. */
    fun signIn(token: String) {
        pref.setAccessToken(token)
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to 5000 ms until the stored token reads back; if the deadline
        // passes it returns without failing.
        while (pref.getAccessToken() != token && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    /** The app's TeamApi; its calls carry the signed-in user's token. */
    val api: TeamApi by lazy {
        // The interceptor is given the preferences and not a token, so every request carries the
        // token stored at that moment.
        val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(pref)).build()
        // KotlinJsonAdapterFactory lets Moshi read and write Kotlin classes by reflection.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        // Built once; the test class touches api in its constructor, so building happens at test
        // construction.
        TeamApiManager(retrofit.create(TeamRemoteApi::class.java))
    }

    fun stop() = server.stop()
}

/** Runs the main looper until the live data holds an answer other than Loading, and returns it. */
fun <T> LiveData<ApiResult<T>>.await(): ApiResult<T> {
    // Waits at most 10 s, idling the main looper so that posted LiveData updates and main-thread
    // coroutine work actually run.
    val deadline = System.currentTimeMillis() + 10000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        val value = value
        // Skips both null and Loading; an earlier Success or Error still held is returned at once.
        if (value != null && value !is ApiResult.Loading) return value
        Thread.sleep(5)
    }
    // Raised as AssertionError so a hung call fails the test instead of blocking it.
    throw AssertionError("no answer")
}

/** The body of a successful answer. */
fun <T> ApiResult<T>.body(): T = (this as? ApiResult.Success<T>)?.data ?: throw AssertionError("not a success: $this")

/** Runs a suspending call of the app to its end. */
fun <T> call(block: suspend () -> T): T = runBlocking { block() }
