/*
 * Reads one post through two view models after setUp has had one user post it and a second user
 * like it. actAs swaps the access token in the shared preferences, and since the Retrofit client
 * was built on those preferences, later calls are made as that user. setUp ends with the second
 * user's token in place, so both tests read as the liker. The details test runs the main looper
 * until its LiveData is set; the thread test calls feedDetailsFetch directly.
 */
package com.app.clivi.home

import android.os.Looper
import app.belsavo.pref.PrefDataStoreManager
import app.remote.auth.AuthApiManager
import app.remote.auth.AuthApiService
import app.remote.home.HomeApiManager
import app.remote.home.RetrofitApiService
import app.thread.actions.feedDetailsFetch
import backend.ApiStandIn
import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.data.models.request.home.AddPostRequest
import com.app.clivi.data.models.request.home.FeedDetailsRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedDetailsResponse
import com.app.clivi.network.StandInClient
import com.app.clivi.ui.home.feeddetail.FeedDetailsViewModel
import com.app.clivi.ui.home.threaddetail.ThreadDetailsViewModel
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A post's details as the details and thread screens load them, after a like from another user. */
@RunWith(RobolectricTestRunner::class)
class FeedDetailsViewModelTest {
    private lateinit var server: ApiStandIn
    private lateinit var prefs: PrefDataStoreManager
    private lateinit var home: HomeApiManager
    private lateinit var postId: String

    @Before
    fun setUp() {
        server = ApiStandIn().start()
        System.setProperty("api.base.url", server.baseUrl)
        prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        val retrofit = StandInClient.retrofit(prefs)
        val auth = AuthApiManager(retrofit.create(AuthApiService::class.java))
        home = HomeApiManager(retrofit.create(RetrofitApiService::class.java))
        // Signs up two users in order and keeps their access tokens; a failed signup fails the
        // cast.
        val (ann, bob) = listOf("ann", "bob").map { name ->
            val reply = runBlocking {
                auth.signup(SignUpRequest(password = "secret1", confirmPassword = "secret1", name = name,
                    emailId = "$name@example.com", username = name, device = "android"))
            }
            (reply as ApiResult.Success).data.accessToken!!
        }
        actAs(ann)
        runBlocking { home.addPost(AddPostRequest("Ranked grind", "", false, "", type = "text", title = "Tonight")) }
        // The post is the only posts row, so its id is taken from there.
        postId = server.store.table("posts").single()["_id"] as String
        actAs(bob)
        // The like is sent as the second user, and that user's token stays active for the tests.
        runBlocking { home.likeContent(LikeRequest(contentId = postId, isLiked = true, type = "post")) }
    }

    @After
    fun tearDown() = server.stop()

    private fun actAs(token: String) {
        prefs.setAccessToken(token)
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to 5 s, in 20 ms steps, until the new token reads back.
        while (prefs.getAccessToken() != token && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Suppress("UNCHECKED_CAST")
    private fun reply(result: ApiResult<*>?): BaseResponse<FeedDetailsResponse> =
        (result as ApiResult.Success<*>).data as BaseResponse<FeedDetailsResponse>

    @Test
    fun theDetailsScreenShowsThePostWithTheViewersLike() {
        val viewModel = FeedDetailsViewModel(home)
        viewModel.loadFeedDetails(FeedDetailsRequest(postId, "post"))
        val deadline = System.currentTimeMillis() + 5000
        // Runs the main looper every 20 ms, for up to 5 s, until the LiveData holds any value.
        while (viewModel.feedDetails.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val post = reply(viewModel.feedDetails.value).data!!
        assertEquals("Ranked grind", post.content)
        assertEquals("ann", post.userId?.name)
        // One like from the viewing user gives a count of 1 and isLiked true.
        assertEquals(1, post.likeCount)
        assertTrue(post.isLiked)
    }

    @Test
    fun theThreadScreenGetsTheSamePostAndAMissingOneIsRefused() {
        val viewModel = ThreadDetailsViewModel(home)
        // The suspend fetch is awaited, and its value is read right after it returns.
        runBlocking { feedDetailsFetch(viewModel, FeedDetailsRequest(postId, "post", true)) }
        assertEquals(postId, reply(viewModel.feedDetailsResult.value).data!!.id)

        runBlocking { feedDetailsFetch(viewModel, FeedDetailsRequest("000000000000000000000000", "post", true)) }
        // An id that matches no post is answered with status 0 and no data, not with an error.
        val refused = reply(viewModel.feedDetailsResult.value)
        assertEquals(0, refused.status)
        assertNull(refused.data)
    }
}
