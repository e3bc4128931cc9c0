package network

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import app.belsavo.pref.IPref

/**
 * Interceptor that adds the stored token, the device id and the language to all requests.
 * The token is only added when the request has no Authorization header yet.
 */
class AuthHeaderInterceptor(
    private val session: IPref
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Reads the stored values on the calling thread by blocking, because intercept must return
        // synchronously.
        val token = runBlocking { session.getAccessToken() }
       val language = runBlocking { session.getLanguageCode() }
        val request = chain.request().newBuilder()
        // Blank tokens and the literal text "null" count as no token, so no Authorization header
        // is sent for them.
        if (!token.isNullOrBlank() && token != "null") {
            // An Authorization header already on the request is kept and not doubled; only
            // deviceid and language are added.
            if (chain.request().header("Authorization") != null) {
                request.addHeader("deviceid", "android")
                    .addHeader("language", language.toString())

            } else {
                request
                    .addHeader("Authorization", token)
                    .addHeader("deviceid", "android")
                    .addHeader("language", language.toString())
            }
        } else {
            request.addHeader("deviceid", "android")
                .addHeader("language", language.toString())

        }

        return chain.proceed(request.build())
    }
}
