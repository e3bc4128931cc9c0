package com.app.clivi.network

import app.belsavo.pref.PrefDataStoreManager
import app.network.ApiService
import app.network.GeneralApiManager
import app.remote.auth.AuthApiManager
import app.remote.auth.AuthApiService
import app.remote.profile.ProfileApiManager
import app.remote.profile.ProfileService
import backend.ApiStandIn
import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.home.ReportContentRequest
import com.app.clivi.data.models.request.home.UserInfoRequest
import com.app.clivi.data.models.request.profile.UpdateProfileRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse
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

/** The profile manager and the general calls (follow, block, report) against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileApiManagerTest {
    private lateinit var server: ApiStandIn
    private lateinit var prefs: PrefDataStoreManager
    private lateinit var auth: AuthApiManager
    private lateinit var profile: ProfileApiManager
    private lateinit var general: GeneralApiManager

    @Before
    fun setUp() {
        server = ApiStandIn().start()
        // StandInClient reads the base URL from this property, so it must be set before retrofit
        // is built.
        System.setProperty("api.base.url", server.baseUrl)
        prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        val retrofit = StandInClient.retrofit(prefs)
        auth = AuthApiManager(retrofit.create(AuthApiService::class.java))
        profile = ProfileApiManager(retrofit.create(ProfileService::class.java))
        general = GeneralApiManager(retrofit.create(ApiService::class.java))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Fails with the result in the message unless it is Success, then unwraps the response body.
     */
    private fun <T> data(result: ApiResult<BaseResponse<T>>): BaseResponse<T> {
        assertTrue("expected Success, got $result", result is ApiResult.Success)
        return (result as ApiResult.Success).data
    }

    private fun signUp(name: String): BaseResponse<UserResponse> = runBlocking {
        data(auth.signup(SignUpRequest(password = "pw", emailId = "$name@example.com", username = name, name = name)))
    }

    /**
     * Stores the reply's access token as the session and polls every 20 ms, for up to 5 s, until
     * it reads back, so the next call carries it.
     */
    private fun signInAs(reply: BaseResponse<UserResponse>) {
        prefs.setAccessToken(reply.accessToken!!)
        val deadline = System.currentTimeMillis() + 5000
        while (prefs.getAccessToken() != reply.accessToken && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun editsProfileAndFollowsBlocksAndReportsAnotherUser() = runBlocking {
        // Only bob's id is kept; the requests that follow run as ann, who signs up second.
        val bob = signUp("bob").data!!._id!!
        signInAs(signUp("ann"))

        assertEquals("Ready to play", data(profile.editUserProfile(UpdateProfileRequest(tagLine = "Ready to play"))).data!!.tagLine)

        assertEquals(1, data(general.followUser(FollowUnFollowRequest("user", bob, isFollow = true))).status)
        val followed = data(profile.getUserInfo(UserInfoRequest(bob))).data!!
        assertEquals(true, followed.isFollowed)
        assertEquals(1, followed.followersCount)

        // Blocking also undoes the follow: isFollowed turns false and followersCount drops from 1
        // back to 0.
        data(general.blockUser(FollowUnFollowRequest("user", bob, isBlock = true)))
        val blocked = data(profile.getUserInfo(UserInfoRequest(bob))).data!!
        assertEquals(true, blocked.isBlock)
        assertEquals(false, blocked.isFollowed)
        assertEquals(0, blocked.followersCount)

        assertEquals(1, data(general.reportContent(ReportContentRequest(bob, "spam", "user"))).status)
        // The same report a second time answers status 0 and adds no row, so the reports table
        // holds one.
        assertEquals(0, data(general.reportContent(ReportContentRequest(bob, "spam", "user"))).status)
        assertEquals(1, server.store.table("reports").size)
    }
}
