package com.app.clivi.store

import android.app.Dialog
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J28: from the app's start, a user opens the emoji store, an emoji's detail, buys it with coins and sees the payment success. */
@RunWith(RobolectricTestRunner::class)
class EmojiStoreJourneyTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    /** Taps the view with the given id name in the dialog shown last. */
    private fun clickInDialog(idName: String) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val id = dialog.context.resources.getIdentifier(idName, "id", dialog.context.packageName)
        dialog.window!!.decorView.findViewById<android.view.View>(id).performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))
    }

    @Test
    fun anEmojiIsBoughtFromItsDetail() {
        val me = AppStart.player(api).also { it["walletBalance"] = 50 }
        api.store.insert("emojis", linkedMapOf("title" to "Crown", "type" to "trending", "price" to 30, "durationHours" to 24))
        api.store.insert("posts", linkedMapOf("userId" to me["_id"], "content" to "Good game", "contentType" to "post"))
        val home = AppStart.signIn()
        // The home screen asks for the wallet when its feed shows again.
        AppStart.click(home, "ivEmoji")
        home.onBackPressed()
        AppStart.until { AppStart.screen(home).contains("50") }
        AppStart.click(home, "ivEmoji")
        AppStart.until { AppStart.screen(home).contains("Crown") }
        println(AppStart.screen(home))

        AppStart.click(home, "ivPlayAnimation")
        AppStart.find(home, "btnBuyEmoji")
        println(AppStart.screen(home))
        AppStart.click(home, "btnBuyEmoji")
        clickInDialog("btnCancel")

        AppStart.find(home, "btnBack")
        println(AppStart.screen(home))
        assertEquals(20, me["walletBalance"])
        assertEquals(1, api.store.table("userEmojis").size)
        assertTrue(AppStart.screen(home).contains("20"))
    }
}
