package com.app.clivi.start

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.belsavo.pref.PrefDataStoreManager
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import backend.ApiStandIn

/**
 * The start: the launcher shows the splash, and once the splash has run its course, the
 * walkthrough. The README's start command runs this and prints both screens.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun splashThenWalkthrough() {
        val activity = AppStart.launch().get()
        val splash = AppStart.screen(activity)
        println(splash)
        assertTrue(splash, splash.contains("<picture ivSplash>"))

        AppStart.wait(Duration.ofSeconds(3))
        val walkthrough = AppStart.screen(activity)
        println(walkthrough)
        assertTrue(walkthrough, walkthrough.contains("Your gaming feed"))
        assertTrue(walkthrough, walkthrough.contains("[Next]"))
    }

    /** An invitation link opened while the start screen runs comes as a new intent; its post is kept for after sign-in. */
    @Test
    fun anInvitationLinkOpenedWhileTheAppRunsIsKept() {
        val app = AppStart.launch()
        val link = "https://app.example/invite?postid=post42"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(link, link, 0, 0L, Bundle(), null), intent,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        app.newIntent(intent)
        AppStart.until { runBlocking { PrefDataStoreManager(app.get()).getPostId() } == "post42" }
    }
}
