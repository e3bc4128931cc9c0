/*
 * Hooks into OkHttp's 401 handling. authenticate either returns the request again with a fresh
 * token or returns null, and every exit that ends the session goes through expired, which posts
 * the event.
 */
package auth

import app.belsavo.pref.IPref
import app.remote.home.ApiService
import com.app.clivi.data.models.TokenExpiredEvent
import kotlinx.coroutines.runBlocking
import network.ApiResult
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.greenrobot.eventbus.EventBus

/**
 * Answers a 401 from the backend: trades the stored refresh token for a new access token through
 * the home API (AppComponentImpl hands it in), stores it and repeats the request with it. When no
 * new token can be had, it posts a TokenExpiredEvent (HomeActivity signs the user out) and gives up.
 */
class TokenAuthenticator(private val preference: IPref) : Authenticator {
    /**
     * JvmField lets Java code assign it directly; until it is set, every 401 ends the session.
     */
    @JvmField
    var homeApiManager: ApiService? = null

    override fun authenticate(route: Route?, response: Response): Request? {
        // A refused refresh call (it goes through this client too) is left to the call that made it.
        if (response.request.header("refreshToken") != null) return null
        // One retry per request: a refreshed token that is refused again ends the session.
        if (response.priorResponse != null) return expired()
        val refreshToken = preference.getRefreshToken()
        val api = homeApiManager
        if (refreshToken.isNullOrBlank() || api == null) return expired()
        // runBlocking waits for the refresh on OkHttp's calling thread, because authenticate must
        // return the next request synchronously.
        val result = runBlocking { api.refreshAccessToken(refreshToken) }
        val accessToken = (result as? ApiResult.Success)?.data?.accessToken
        if (accessToken.isNullOrBlank()) return expired()
        // Stored before the retry is built, so later requests carry it too. A refresh token in the
        // reply replaces the stored one; otherwise the old one stays.
        preference.setAccessToken(accessToken)
        (result as? ApiResult.Success)?.data?.refreshToken?.let { preference.setRefreshToken(it) }
        // newBuilder keeps the refused request's method, URL and body, and header replaces any
        // earlier Authorization value.
        return response.request.newBuilder().header("Authorization", accessToken).build()
    }

    private fun expired(): Request? {
        EventBus.getDefault().post(TokenExpiredEvent("Your session has expired. Please sign in again."))
        return null
    }
}
