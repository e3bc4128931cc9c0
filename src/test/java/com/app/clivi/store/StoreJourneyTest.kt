/*
 * Drives the signed-in app on Robolectric through the coin store, the emoji store and premium
 * support, against the store held by ApiStandIn. Each test seeds rows in that store, signs in
 * through AppStart and taps its way through the screens. It then asserts on the player's record,
 * which it reads from the same map the server changes. Every test starts with a wallet of 20 coins
 * and a single coin plan that costs 2, gives 100 coins and is tied to the Play product coins_100.
 * A plan is only credited once a payments row for that product exists, so any purchase that should
 * succeed first calls playPayment.
 */
package com.app.clivi.store

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** From the app's start: the emoji store, coin plans paid through Google Play, premium support. */
@RunWith(RobolectricTestRunner::class)
class StoreJourneyTest {
    /**
     * Started fresh before each test and stopped after it, so no rows carry over between tests.
     */
    private lateinit var api: ApiStandIn
    private lateinit var me: MutableMap<String, Any?>

    @Before
    fun startApi() {
        api = AppStart.startApi()
        // The player's live record in the store: both the tests and the server read and write
        // walletBalance here, so assertions see the server's changes directly.
        me = AppStart.player(api).also { it["walletBalance"] = 20 }
        // The one plan every test can buy. Its inAppIdAndroid is the product id that playPayment
        // must match, and isOnOffer puts it in the top offers list as well.
        api.store.insert("plans", linkedMapOf("planTitle" to "Pile", "ggCoins" to 100, "price" to 2, "isOnOffer" to true, "inAppIdAndroid" to "coins_100", "stripePlanId" to "plan_pile"))
    }

    @After
    fun stopApi() = api.stop()

    /**
     * Passes once the activity's visible text contains the given string.
     */
    private fun shows(activity: Activity, text: String) = AppStart.until { AppStart.screen(activity).contains(text) }

    /** Taps the view with the given id name in the dialog shown last. */
    private fun clickInDialog(idName: String) {
        // The dialog may open after a call on another thread (a stored setting read), so wait for it.
        var view: View? = null
        // Searches again on every poll, because the latest dialog can change or appear between
        // polls. The id is looked up by name in the dialog's own package.
        AppStart.until {
            val dialog = ShadowDialog.getLatestDialog()
            view = dialog?.window?.decorView?.findViewById(dialog.context.resources.getIdentifier(idName, "id", dialog.context.packageName))
            view != null
        }
        // The wait after the tap gives the click's call and any new screen or dialog time to
        // appear before the next step.
        view!!.performClick()
        AppStart.wait(Duration.ofMillis(600))
    }

    /** Taps the row (the first clickable view around it) that shows the text. */
    private fun clickText(activity: Activity, text: String) {
        // Holds the first match across the recursion, so after a hit the walk keeps descending but
        // never replaces it.
        var found: View? = null
        fun walk(view: View) {
            // Only a shown TextView whose whole text equals the string counts; text that merely
            // contains it does not.
            if (found == null && view.isShown && view is TextView && view.text.toString() == text) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // Walks the whole tree again on each poll until the text appears.
        AppStart.until { walk(activity.window.decorView); found != null }
        var view = found!!
        // Climbs from the text's view to the nearest clickable ancestor, which is the row. The
        // text view itself is used if it is clickable.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        AppStart.wait(Duration.ofMillis(600))
    }

    /** From home, the coin store: a plan's price tapped and the purchase confirmed. */
    private fun buyCoins(home: Activity) {
        // llPoints opens the coin store. Waiting for the plan's title makes sure the plan list has
        // loaded before its price is tapped.
        AppStart.click(home, "llPoints")
        shows(home, "Pile")
        AppStart.click(home, "btnPlanPrice")
        // The purchase confirmation is an AlertDialog; its positive button sends the buy call.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.wait(Duration.ofMillis(600))
    }

    /** The Play Store is not rebuilt: the test records the payment that Play would have taken for the product. */
    private fun playPayment(productId: String) = api.store.insert("payments", linkedMapOf("userId" to me["_id"], "productId" to productId))

    /** A coin plan is credited only against a Play payment. */
    @Test
    fun coinsAreBoughtAgainstAPlayPayment() {
        // First attempt: no payments row exists, so the server refuses the plan and the balance
        // stays 20.
        val home = AppStart.signIn()
        buyCoins(home)
        shows(home, "The payment for this plan was not received.")
        assertEquals(20, me["walletBalance"])

        // Once the payment for coins_100 is recorded, the same tap credits the plan's 100 coins:
        // 20 + 100 = 120. The waits poll for the balance, then for its display, then the final
        // check reads the confirmation text.
        playPayment("coins_100")
        AppStart.click(home, "btnPlanPrice")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.until { me["walletBalance"] == 120 }
        shows(home, "120")
        assertEquals("The coins have been added to your wallet.", ShadowAlertDialog.getLatestAlertDialog().let { org.robolectric.Shadows.shadowOf(it).message.toString() })
    }

    /** The plans on offer, opened from the coin store, are credited the same way, against a Play payment. */
    @Test
    fun aPlanOnOfferIsBoughtFromItsList() {
        // The payment is recorded before sign-in, so the first purchase from the offers list
        // succeeds.
        playPayment("coins_100")
        val home = AppStart.signIn()
        AppStart.click(home, "llPoints")
        AppStart.click(home, "tvViewAllTopOffers")
        shows(home, "Pile")
        AppStart.click(home, "btnPlanPrice")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The expected text is read from the app's resources rather than written out, so the check
        // follows that string.
        val bought = home.getString(com.app.clivi.R.string.msg_success_plan_buy)
        AppStart.until { org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString() == bought }
        // 20 + 100 = 120. This is checked only after the success dialog appears, so the server has
        // answered by then.
        assertEquals(120, me["walletBalance"])
    }

    /** With coins in the wallet, an emoji of the store is opened and bought; the payment success shows. */
    @Test
    fun anEmojiIsBoughtFromItsDetail() {
        // A trending emoji costing 30, which the wallet cannot cover until the coin plan is
        // bought.
        api.store.insert("emojis", linkedMapOf("title" to "Crown", "type" to "trending", "price" to 30, "durationHours" to 24))
        playPayment("coins_100")
        val home = AppStart.signIn()
        buyCoins(home)
        AppStart.until { me["walletBalance"] == 120 }
        // the success shows once the app has the server's answer
        val bought = home.getString(com.app.clivi.R.string.msg_success_plan_buy)
        AppStart.until { org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString() == bought }
        // Dismisses the success dialog and goes back, so home shows and fetches the balance again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        home.onBackPressed()
        // home fetches and stores the new balance (the emoji's buy button reads the stored one)
        AppStart.until { (AppStart.find(home, "tvCoins") as android.widget.TextView).text.toString() == "120" }

        // After the coins, the emoji store is opened, the emoji's detail shown and its price label
        // awaited, then the buy button tapped. The confirmation dialog's button with id btnDelete
        // completes the purchase.
        AppStart.click(home, "ivEmoji")
        shows(home, "Crown")
        AppStart.click(home, "ivPlayAnimation")
        AppStart.find(home, "btnBuyEmoji")
        shows(home, "30 GG coins")
        AppStart.click(home, "btnBuyEmoji")
        clickInDialog("btnDelete")

        // btnBack shows once the purchase flow has moved on, so the balance can be read: 120 - 30
        // = 90. The userEmojis table must then hold exactly one row, owned by this player.
        AppStart.find(home, "btnBack")
        assertEquals(90, me["walletBalance"])
        assertEquals(listOf(me["_id"]), api.store.table("userEmojis").map { it["userId"] })
    }

    /** The store's "View all" of the popular emojis lists the popular ones. */
    @Test
    fun viewAllOfThePopularEmojisListsThePopularOnes() {
        // One trending and one popular emoji. The popular list passes only if it shows Flame and
        // leaves out Crown.
        api.store.insert("emojis", linkedMapOf("title" to "Crown", "type" to "trending", "price" to 30, "durationHours" to 24))
        api.store.insert("emojis", linkedMapOf("title" to "Flame", "type" to "popular", "price" to 30, "durationHours" to 24))
        val home = AppStart.signIn()
        AppStart.click(home, "ivEmoji")
        AppStart.click(home, "tvViewAllPopularEmoji")
        shows(home, "Flame")
        assertFalse(AppStart.screen(home).contains("Crown"))
    }

    /** From a post's support dialog, a premium emoji of its author is unlocked with coins. */
    @Test
    fun aPremiumEmojiIsUnlockedFromAPost() {
        // A second player writes the post, and a feed notification addressed to this player points
        // to it. The notification's own _id is copied into notificationId.
        val ann = AppStart.player(api, "ann@example.com", name = "Ann", username = "ann")
        val post = api.store.insert("posts", linkedMapOf("userId" to ann["_id"], "content" to "Nice clip", "contentType" to "post"))
        api.store.insert("notifications", linkedMapOf("userId" to me["_id"], "notificationMessage" to "Ann posted a clip", "contentId" to post["_id"],
            "contentType" to "post", "notificationType" to "feed", "isRead" to false, "isDeleted" to false)).also { it["notificationId"] = it["_id"] }
        // A premium emoji priced at 15 and owned by the post's author, reached only through that
        // author's support dialog.
        api.store.insert("emojis", linkedMapOf("title" to "Gem", "price" to 15, "premium" to true, "ownerId" to ann["_id"]))
        val home = AppStart.signIn()
        AppStart.click(home, "ivNotification")
        clickText(home, "Ann posted a clip")
        shows(home, "Nice clip")
        // The details screen's own Support button, below the post (the post's view has one too).
        val id = home.resources.getIdentifier("btnSupport", "id", home.packageName)
        // findViewsWithText collects every view showing "Support". Filtering by the btnSupport id
        // and visibility, then taking the last one, selects the details screen's button rather
        // than the post's.
        val buttons = ArrayList<View>()
        home.window.decorView.findViewsWithText(buttons, "Support", View.FIND_VIEWS_WITH_TEXT)
        buttons.last { it.id == id && it.isShown }.performClick()
        AppStart.wait(Duration.ofMillis(600))
        // In the support dialog, ivPremiumSupport opens the premium emojis, ivDisableEmoji picks
        // the locked one, and btnUnlock in the next dialog pays for it.
        clickInDialog("ivPremiumSupport")
        shows(home, "Gem")
        println(AppStart.screen(home))
        AppStart.click(home, "ivDisableEmoji")
        clickInDialog("btnUnlock")

        AppStart.find(home, "btnBack")
        // 20 - 15 = 5 coins remain, and the unlock writes exactly one userEmojis row.
        assertEquals(5, me["walletBalance"])
        assertEquals(1, api.store.table("userEmojis").size)
    }
}
