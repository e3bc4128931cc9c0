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
import org.robolectric.shadows.ShadowAlertDialog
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

    /** Taps a coin plan's price and confirms the purchase. */
    private fun buyPlan(home: android.app.Activity) {
        AppStart.click(home, "btnPlanPrice")
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))
    }

    /** J29: coins are credited only when Google Play took the payment; the test stands in for Play's answer. */
    @Test
    fun coinsAreBoughtAgainstAPlayPayment() {
        val me = AppStart.player(api).also { it["walletBalance"] = 50 }
        api.store.insert("plans", linkedMapOf("planTitle" to "Pile", "ggCoins" to 100, "price" to 2, "isOnOffer" to true, "inAppIdAndroid" to "coins_100"))
        val home = AppStart.signIn()
        AppStart.click(home, "llPoints")
        AppStart.until { AppStart.screen(home).contains("Pile") }
        println(AppStart.screen(home))

        buyPlan(home)
        AppStart.until { AppStart.screen(home).contains("The payment for this plan was not received.") }
        assertEquals(50, me["walletBalance"])

        api.store.insert("payments", linkedMapOf("userId" to me["_id"], "productId" to "coins_100"))
        buyPlan(home)
        AppStart.until { me["walletBalance"] == 150 && AppStart.screen(home).contains("150") }
        println(AppStart.screen(home))
    }

    /** J28 */
    @Test
    fun anEmojiIsBoughtFromItsDetail() {
        val me = AppStart.player(api).also { it["walletBalance"] = 50 }
        api.store.insert("emojis", linkedMapOf("title" to "Crown", "type" to "trending", "price" to 30, "durationHours" to 24))
        api.store.insert("posts", linkedMapOf("userId" to me["_id"], "content" to "Good game", "contentType" to "post"))
        val home = AppStart.signIn()
        AppStart.wait(java.time.Duration.ofSeconds(3))
        println(AppStart.screen(home))
        // The home screen asks for the wallet when its feed shows again.
        AppStart.until { AppStart.screen(home).contains("Good game") }
        println(AppStart.screen(home))
        AppStart.click(home, "ivEmoji")
        home.onBackPressed()
        AppStart.wait(java.time.Duration.ofSeconds(2))
        println(AppStart.screen(home))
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
