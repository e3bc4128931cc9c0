/*
 * Comments on a post, picks the option to pin by displays, then plays the ad SDK's part by calling
 * the close callback of the listener on the details fragment's rewardedVideoAd once for each of
 * the three ads. After the third close, the stored comment must carry the ad count and the
 * colourful flag.
 */
package com.app.clivi.home

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * After a comment in post details, "pin to top by displays" is paid with rewarded ads. The ad
 * service cannot serve ads here, so the test does its part: it reports each ad closed to the
 * listener the app handed the SDK; after the last one the app sends the super comment and the count.
 */
@RunWith(RobolectricTestRunner::class)
class RewardedAdTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    /**
     * Depth-first search through each fragment and its child fragments, returning the first
     * FeedDetailsFragment, or null if there is none.
     */
    private fun details(fragments: List<Fragment>): FeedDetailsFragment? = fragments.firstNotNullOfOrNull {
        it as? FeedDetailsFragment ?: details(it.childFragmentManager.fragments)
    }

    @Test
    fun superCommentPaidWithAds() {
        val author = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        api.store.insert("posts", linkedMapOf("userId" to author["_id"], "contentType" to "post",
            "type" to "text", "content" to "Who is up for a ranked match?", "isDeleted" to false))
        AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.click(home, "rootPost")
        (AppStart.findShown(home, "etComment") as TextView).text = "Count me in"
        AppStart.findShown(home, "ivSend").performClick()
        var pin: android.view.View? = null
        AppStart.until {
            pin = ShadowDialog.getShownDialogs().filter { it.isShowing }
                .firstNotNullOfOrNull { it.window?.decorView?.findViewById<android.view.View>(R.id.btnDisplayPin)?.takeIf { v -> v.isShown } }
            // The button's text starting with "3" matches the three closes sent below.
            pin != null && (pin as TextView).text.startsWith("3")
        }
        pin!!.performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))
        val fragment = details((home as FragmentActivity).supportFragmentManager.fragments)!!
        // Three ads to watch: the SDK reports each one closed to the listener the app set on it.
        repeat(3) {
            // Read anew on each round, and asserted non-null before its listener is called.
            val ad = fragment.rewardedVideoAd
            assertNotNull(ad)
            ad!!.rewardedVideoAdListener.onRewardedVideoAdClosed()
            AppStart.wait(java.time.Duration.ofMillis(300))
        }
        val comment = api.store.table("comments").single()
        // Both fields are set by the app's request after the last close, so the wait covers both.
        AppStart.until { comment["adWatchedCount"] != null && comment["isColorfulChat"] == true }
        assertEquals(3, comment["adWatchedCount"])
    }
}
