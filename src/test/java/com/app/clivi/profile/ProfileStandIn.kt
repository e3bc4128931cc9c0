package com.app.clivi.profile

import android.os.Looper
import androidx.lifecycle.LiveData
import app.belsavo.pref.PrefDataStoreManager
import app.remote.profile.ProfileApi
import app.remote.profile.ProfileApiManager
import app.remote.profile.ProfileService
import backend.ApiStandIn
import backend.Row
import com.app.clivi.network.StandInClient
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The API stand-in with one signed-in user, and the app's ProfileApi pointed at it. */
class ProfileStandIn {
    val server: ApiStandIn = ApiStandIn().start()
    val prefs: PrefDataStoreManager
    val api: ProfileApi
    val me: Row

    init {
        System.setProperty("api.base.url", server.baseUrl)
        prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        api = ProfileApiManager(StandInClient.retrofit(prefs).create(ProfileService::class.java))
        me = user("Ann")
        // Tokens are issued straight from the store; the first of the pair is the access token,
        // which is polled until it reads back.
        val token = server.store.issueTokens(me).first
        prefs.setAccessToken(token)
        val deadline = System.currentTimeMillis() + 5000
        while (prefs.getAccessToken() != token && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    fun user(name: String): Row = server.store.insert("users", linkedMapOf("name" to name,
        "emailId" to "${name.lowercase()}@example.com", "emailVerificationStatus" to true, "following" to HashSet<String>()))

    fun stop() = server.stop()
}

/** Runs the main looper until the view model's LiveData holds a value that [done] accepts. */
fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
    val deadline = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < deadline) {
        // Idling the main looper runs what was posted to it, so LiveData values posted from
        // background work get delivered.
        shadowOf(Looper.getMainLooper()).idle()
        if (done(value)) return value
        Thread.sleep(10)
    }
    fail("no value accepted, last was $value")
    return null
}
