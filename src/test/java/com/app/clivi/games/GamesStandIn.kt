/*
 * Starts an ApiStandIn server, inserts one user, stores an access token for that user in the app's
 * preferences, and builds the app's Retrofit client on those preferences so that calls are made as
 * that user. Tests build one per test and read view model answers through result, which drives the
 * Robolectric main looper.
 */
package com.app.clivi.games

import android.os.Looper
import androidx.lifecycle.LiveData
import app.belsavo.pref.PrefDataStoreManager
import backend.ApiStandIn
import backend.Row
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.network.StandInClient
import network.ApiResult
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The API stand-in with one signed-in user, and the app's Retrofit client pointed at it. */
class GamesStandIn {
    val server = ApiStandIn().start()
    val user: Row = server.store.insert("users", linkedMapOf("name" to "Ann", "username" to "ann", "games" to ArrayList<String>()))
    val retrofit: Retrofit

    init {
        System.setProperty("api.base.url", server.baseUrl)
        val prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        // issueTokens returns a pair, and only its first element, the access token, is stored.
        val token = server.store.issueTokens(user).first
        prefs.setAccessToken(token)
        val deadline = System.currentTimeMillis() + 5000
        // Checks every 20 ms, for up to 5 s, until the stored token reads back, and then goes on
        // even if it never did.
        while (prefs.getAccessToken() != token && System.currentTimeMillis() < deadline) Thread.sleep(20)
        retrofit = StandInClient.retrofit(prefs)
    }

    /**
     * Returns the _id of the first games row whose name matches, and throws NoSuchElementException
     * when none does.
     */
    fun gameId(name: String) = server.store.table("games").first { it["name"] == name }["_id"] as String

    /** Runs the main looper until the LiveData holds a result other than Loading; that result must be Success. */
    @Suppress("UNCHECKED_CAST")
    fun <T> result(data: LiveData<*>): BaseResponse<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Idling the main looper delivers the values the view model has posted to the
            // LiveData.
            shadowOf(Looper.getMainLooper()).idle()
            val value = data.value
            // Null and Loading keep the loop going; any other value ends it, and a value that is
            // not Success fails with that value in the message. After 10 s of 10 ms rounds it
            // gives up with "no result".
            if (value != null && value !is ApiResult.Loading) {
                assertTrue("expected Success, got $value", value is ApiResult.Success<*>)
                return (value as ApiResult.Success<*>).data as BaseResponse<T>
            }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }
}
