/*
 * Runs three paid features end to end from the app's start. Each test signs in as a player with a
 * wallet balance of 50, beside a second player who owns the only seeded post. Server state is set
 * up by inserting rows into the ApiStandIn store before sign-in and checked by reading its tables
 * afterwards. Sheets and the purchase confirmation open as dialogs over the home activity, so they
 * are reached through ShadowDialog and ShadowAlertDialog.
 */
package com.app.clivi.store

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.findShown
import com.app.clivi.start.AppStart.shows
import com.app.clivi.start.AppStart.until
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** From the app's start: a paid subscription to a player, a colourful super comment, the share frames of a new post. */
@RunWith(RobolectricTestRunner::class)
class PremiumFromStartTest {
    private lateinit var api: ApiStandIn
    private lateinit var me: MutableMap<String, Any?>
    private lateinit var ann: MutableMap<String, Any?>

    @Before
    fun start() {
        api = AppStart.startApi()
        // A balance of 50 coins; the colour test expects 40 after one coloured comment.
        me = AppStart.player(api).also { it["walletBalance"] = 50 }
        ann = AppStart.player(api, "ann@example.com", name = "Ann", username = "ann")
        // The single seeded post is the one the tests open from the feed, and its author is the
        // player that the subscription test subscribes to.
        api.store.insert("posts", linkedMapOf("userId" to ann["_id"], "contentType" to "post", "type" to "text",
            "content" to "Nice clip", "isDeleted" to false, "commentCount" to 0))
    }

    @After
    fun stop() = api.stop()

    /** Taps the shown view with the given id in the dialog shown last that holds one. */
    private fun clickInDialog(home: Activity, idName: String) {
        val id = home.resources.getIdentifier(idName, "id", home.packageName)
        var view: View? = null
        // Dialogs are searched newest first, and the first one holding a shown view with the id
        // wins, so a sheet opened over another is searched before it.
        until { view = ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { d -> d.findViewById<View>(id)?.takeIf { it.isShown } }; view != null }
        view!!.performClick()
        AppStart.wait(Duration.ofMillis(600))
    }

    private fun purchase() {
        // Accepts the most recent alert dialog with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.wait(Duration.ofMillis(600))
    }

    /** A player's Subscribe button lists the packages; a package is granted only against a Play payment. */
    @Test
    fun aPlayerIsSubscribedToAgainstAPlayPayment() {
        api.store.insert("subscriptionPackages", linkedMapOf("packageTitle" to "Monthly", "durationMonth" to 1, "price" to 3, "inAppIdAndroid" to "sub_month"))
        val home = AppStart.signIn()
        click(home, "rootPost")
        AppStart.postLoaded(home)
        // findShown skips hidden views that carry the tvUser id; tapping the shown one leads to
        // the author's profile.
        findShown(home, "tvUser").performClick()
        AppStart.wait(Duration.ofMillis(600))
        click(home, "btnProfileSubscribe")
        shows(home, "Monthly")
        findShown(home, "btnSubscribePackage").performClick()
        purchase()
        // With no payments row the purchase is refused and no subscription is stored.
        shows(home, "The payment for this subscription was not received.")
        assertTrue(api.store.table("subscriptions").isEmpty())

        // A payments row for this user whose productId matches the package's inAppIdAndroid,
        // sub_month, lets the same purchase go through.
        api.store.insert("payments", linkedMapOf("userId" to me["_id"], "productId" to "sub_month"))
        findShown(home, "btnSubscribePackage").performClick()
        purchase()
        // The store is waited on first, and the success message follows the server's answer.
        until { api.store.table("subscriptions").isNotEmpty() }
        shows(home, home.getString(R.string.msg_successful_subscribed_package))
        // The subscription's owner is the post's author, not the signed-in player.
        assertEquals(ann["_id"], api.store.table("subscriptions").single()["ownerId"])
    }

    /** After commenting on a post, the colourful chat option opens the colour sheet; the picked colour colours the comment for coins. */
    @Test
    fun aCommentIsColouredWithAPickedColour() {
        val home = AppStart.signIn()
        click(home, "rootPost")
        (findShown(home, "etComment") as TextView).text = "GG"
        findShown(home, "ivSend").performClick()
        clickInDialog(home, "btnCoinColorChat")
        clickInDialog(home, "image") // the first colour of the palette
        clickInDialog(home, "btnSaveColor")
        val comment = api.store.table("comments").single()
        // The comment row exists before it is coloured; until waits for the flag that the colour
        // request sets.
        until { comment["isColorfulChat"] == true }
        assertTrue((comment["hexCode"] as String).startsWith("#"))
        // 50 coins before and 40 after, so one coloured comment costs 10.
        assertEquals(40, me["walletBalance"])
    }

    /** A new post with a picture leads to its share frames; a frame must be chosen before sharing. */
    @Test
    fun aNewPostIsSharedInAChosenFrame() {
        val home = AppStart.signIn()
        click(home, "ivAddPost")
        click(home, "btnUploadNewPost")
        clickInDialog(home, "ivGallery")
        val picture = File(home.cacheDir, "clip.png")
        // An 80 by 40 PNG written to the cache folder is handed back as the gallery's pick through
        // a file Uri.
        picture.outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The gallery activity is never run; only its result is fed back to home.
        val gallery = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        AppStart.wait(Duration.ofMillis(300))
        // The picked picture then starts the crop activity, which is built and run here; its own
        // result code and intent are handed back to home.
        val crop = shadowOf(home).nextStartedActivityForResult
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get())
        shadowOf(home).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        AppStart.wait(Duration.ofMillis(300))
        AppStart.type(home, "edtTitle", "My clip")
        click(home, "btnSubmitUpload")

        // Sharing with no frame chosen is refused with a message; once cbSelectCoinPlan is ticked,
        // sharing reaches the Instagram step, which reports the app as not installed.
        click(home, "btnShare")
        shows(home, home.getString(R.string.error_select_anyone_view_to_share))
        click(home, "cbSelectCoinPlan")
        click(home, "btnShare")
        shows(home, home.getString(R.string.error_instagram_not_installed))
        // The uploaded post joins the seeded one, two in all.
        assertEquals(2, api.store.table("posts").size)
    }
}
