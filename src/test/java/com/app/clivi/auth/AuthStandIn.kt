/*
 * Builds what the auth tests share. It starts an ApiStandIn server as soon as it is constructed,
 * and creates the app's preference store on the Robolectric application. It also builds a Retrofit
 * client aimed at the server's base URL, whose OkHttp client carries an interceptor made from
 * those preferences. One instance is made per test, and stop must be called afterwards to shut the
 * server down.
 */
package com.app.clivi.auth

import android.os.Looper
import app.belsavo.pref.PrefDataStoreManager
import app.remote.auth.AuthApi
import app.remote.auth.AuthApiManager
import app.remote.auth.AuthApiService
import backend.ApiStandIn
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import network.AuthHeaderInterceptor
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The API stand-in and the app's auth manager pointed at it, as AppComponentImpl joins them. */
class AuthStandIn {
    val server: ApiStandIn = ApiStandIn().start()
    val prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(prefs)).build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()
    /**
     * Every view model a test builds gets this same AuthApi.
     */
    val api: AuthApi = AuthApiManager(retrofit.create(AuthApiService::class.java))

    fun stop() = server.stop()

    /** A user stored on the server, as sign-up leaves it (email not verified yet). */
    fun user(email: String) = server.store.users.first { it["emailId"] == email }

    /** Stores the access token as the sign-in screens do; the store writes it on its own thread. */
    fun signIn(token: String) {
        prefs.setAccessToken(token)
        // Waiting until the token reads back means calls made next see it in the store.
        await { prefs.getAccessToken() == token }
    }

    /** Runs the main looper until the condition holds (the calls answer on other threads). */
    fun await(condition: () -> Boolean) {
        // The ten-second limit turns a reply that never arrives into an IllegalStateException
        // saying timed out, so the test does not hang. Each pass idles the main looper and then
        // sleeps 10 ms so other threads can progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
