/*
 * Builds the real AuthApiManager and HomeApiManager on one Retrofit client from StandInClient,
 * pointed at a fresh ApiStandIn, and drives NotificationListViewModel against it. Requests carry
 * whatever access token prefs holds, so actAs switches the acting user between calls, and signUp
 * makes each user. The view model's results are read only inside await, which idles the main
 * looper between checks so that work posted there runs. Each test checks both the view model's
 * published results and the notification rows in the server's store.
 */
package com.app.clivi.home

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.belsavo.pref.PrefDataStoreManager
import app.notification.ClearAllNotificationsCoroutine
import app.notification.UnreadCountCoroutine
import app.remote.auth.AuthApiManager
import app.remote.auth.AuthApiService
import app.remote.home.HomeApiManager
import app.remote.home.RetrofitApiService
import backend.ApiStandIn
import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.data.models.request.home.AddPostRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.NotificationListData
import com.app.clivi.network.StandInClient
import com.app.clivi.ui.home.notification.NotificationListViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notifications that a like on the user's post makes, read through the screen's view model and the home manager. */
@RunWith(RobolectricTestRunner::class)
class NotificationListViewModelTest {
    private lateinit var server: ApiStandIn
    private lateinit var prefs: PrefDataStoreManager
    private lateinit var home: HomeApiManager
    private lateinit var auth: AuthApiManager

    @Before
    fun setUp() {
        server = ApiStandIn().start()
        // Set before StandInClient.retrofit is called, which takes no address of its own.
        System.setProperty("api.base.url", server.baseUrl)
        prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        // One client serves both managers, so both send the same stored token.
        val retrofit = StandInClient.retrofit(prefs)
        auth = AuthApiManager(retrofit.create(AuthApiService::class.java))
        home = HomeApiManager(retrofit.create(RetrofitApiService::class.java))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Gives the token from the sign-up reply. The cast throws if the reply was not a Success.
     */
    private fun signUp(name: String): String = runBlocking {
        val reply = auth.signup(SignUpRequest(password = "secret1", confirmPassword = "secret1", name = name,
            emailId = "$name@example.com", username = name, device = "android"))
        (reply as ApiResult.Success).data.accessToken!!
    }

    /**
     * The token write finishes on its own, so this polls the read every 20 ms for up to 5 s. On
     * timeout it returns silently, and the next request goes out under whatever token is stored.
     */
    private fun actAs(token: String) {
        prefs.setAccessToken(token)
        val deadline = System.currentTimeMillis() + 5000
        while (prefs.getAccessToken() != token && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    /** Runs the main looper until the condition holds. */
    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Gives null while the result is unset, not a Success, or not a BaseResponse, so await keeps
     * polling. The list's element type is not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun NotificationListViewModel.items(): List<NotificationListData>? =
        ((notificationsResult.value as? ApiResult.Success<*>)?.data as? BaseResponse<List<NotificationListData>>)?.data

    /**
     * Null unless the response's data is an Int.
     */
    private fun NotificationListViewModel.unread(): Int? =
        ((unreadCountResult.value as? ApiResult.Success<*>)?.data as? BaseResponse<*>)?.data as? Int

    /**
     * Ann posts and Bob likes the post, so Ann's list holds one notification that names bob. It is
     * counted unread, marked read, counted again, then cleared.
     */
    @Test
    fun aLikeOnTheUsersPostIsListedCountedReadAndCleared() {
        val ann = signUp("ann")
        val bob = signUp("bob")
        actAs(ann)
        runBlocking { home.addPost(AddPostRequest("GG tonight", "", false, "", type = "text", title = "")) }
        val postId = server.store.table("posts").single()["_id"] as String
        actAs(bob)
        // Made under Bob's token, so the notification goes to Ann as the post's owner.
        runBlocking { home.likeContent(LikeRequest(contentId = postId, isLiked = true, type = "post")) }

        actAs(ann)
        val viewModel = NotificationListViewModel(home)
        viewModel.loadNotifications("all")
        await("the list") { viewModel.items() != null }
        val item = viewModel.items()!!.single()
        assertEquals(postId, item.contentId)
        assertTrue(item.notificationMessage!!.startsWith("bob"))

        // UnreadCountCoroutine is passed as the coroutine's block, so it runs in the view model's
        // scope and publishes into unreadCountResult.
        viewModel.viewModelScope.launch(block = UnreadCountCoroutine(viewModel))
        await("the unread count") { viewModel.unread() == 1 }

        viewModel.markAsRead(item.notificationId!!)
        await("the notification read") { server.store.table("notifications").single()["isRead"] == true }
        // Kept so that the next wait requires a newly published result, not the earlier one still
        // in place.
        val before = viewModel.unreadCountResult.value
        viewModel.viewModelScope.launch(block = UnreadCountCoroutine(viewModel))
        await("the new unread count") { viewModel.unreadCountResult.value !== before && viewModel.unread() == 0 }

        viewModel.viewModelScope.launch(block = ClearAllNotificationsCoroutine(viewModel))
        // Clearing marks the stored row deleted rather than removing it.
        await("the list cleared") { server.store.table("notifications").single()["isDeleted"] == true }
        val cleared = viewModel.notificationsResult.value
        viewModel.loadNotifications("all")
        // The identity check keeps the result from before the reload from passing, so the empty
        // list must come from the new load.
        await("the empty list") { viewModel.notificationsResult.value !== cleared && viewModel.items()?.isEmpty() == true }
    }

    @Test
    fun theUsersOwnLikeMakesNoNotificationAndAnUnknownIdChangesNothing() {
        val ann = signUp("ann")
        actAs(ann)
        runBlocking { home.addPost(AddPostRequest("solo", "", false, "", type = "text", title = "")) }
        val postId = server.store.table("posts").single()["_id"] as String
        // The liker owns the post, so no notification is expected.
        runBlocking { home.likeContent(LikeRequest(contentId = postId, isLiked = true, type = "post")) }

        val viewModel = NotificationListViewModel(home)
        viewModel.loadNotifications("all")
        await("the list") { viewModel.items() != null }
        assertTrue(viewModel.items()!!.isEmpty())

        // Marking a notification that does not exist changes nothing.
        viewModel.markAsRead("000000000000000000000000")
        // The count is read after the mark, so the check shows the count stays at zero.
        viewModel.viewModelScope.launch(block = UnreadCountCoroutine(viewModel))
        await("the unread count") { viewModel.unread() == 0 }
    }
}
