/*
 * Checks the preference store's rules that the session rests on: what a login stores, that null
 * writes are ignored, and that reading a key as the wrong type gives null.
 */
package com.app.clivi.network

import app.belsavo.pref.PrefDataStoreManager
import com.app.clivi.data.models.response.home.UserResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the preference store that the session rests on. */
@RunWith(RobolectricTestRunner::class)
class PrefDataStoreManagerTest {
    private val prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())

    @Test
    fun loginStoresTheUserAndPrefersPhotoOverSocialPic() = runBlocking {
        prefs.setLogin(true, "en", UserResponse(_id = "u1", name = "Ann", emailId = "a@b.c", photo = "p.png", socialPic = "s.png"))
        assertEquals(true, prefs.isLogin())
        assertEquals("u1", prefs.getUserId())
        assertEquals("Ann", prefs.getUserName())
        assertEquals("p.png", prefs.getUserImage())

        // A blank photo counts as none, so the user image falls back to socialPic, and the second
        // login replaces the stored user id.
        prefs.setLogin(true, "en", UserResponse(_id = "u2", photo = " ", socialPic = "s.png"))
        assertEquals("s.png", prefs.getUserImage())
        assertEquals("u2", prefs.getUserId())
    }

    @Test
    fun nullLeavesTheStoredValue() = runBlocking {
        prefs.setTeamId("t1")
        prefs.setTeamId(null)
        assertEquals("t1", prefs.getTeamId())
    }

    @Test
    fun getStringOfAnotherTypeIsNull() = runBlocking {
        // By this test's rule, app_launch holds a value that is not a string, which getString
        // reports as null.
        prefs.recordAppLaunch()
        assertNull(prefs.getString("app_launch"))
    }
}
