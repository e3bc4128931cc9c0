/*
 * Drives a game's detail screen from sign-in against ApiStandIn: the posts tab count, the teams
 * tab and a team's details, then the forum, where a topic with a picked and cropped picture is
 * added and opened. pickPicture answers the gallery and cropper activity requests the app starts,
 * in the order it starts them. A second test seeds a post promoted until the next day and checks
 * the promoted marker on the posts tab.
 */
package com.app.clivi.games

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.ApiStandIn
import backend.TeamRoutes
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.clickText
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.screen
import com.app.clivi.start.AppStart.until
import com.google.android.material.tabs.TabLayout
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** From the app's start, a game's detail tabs show its teams and lead to its forum, where the user adds a topic and opens it. */
@RunWith(RobolectricTestRunner::class)
class GameForumTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    /**
     * Polls the screen dump and, on timeout, fails with the full screen.
     */
    private fun shows(activity: Activity, text: String) =
        runCatching { until { screen(activity).contains(text) } }.getOrElse { throw AssertionError("no \"$text\" on\n" + screen(activity)) }

    /** The picture the user picks in the gallery, cropped by the cropper screen, as the system answers them. */
    private fun pickPicture(home: Activity) {
        // The gallery button of the picker dialog that btnUploadNewPost opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivGallery).performClick()
        val picture = File(home.cacheDir, "board.png")
        // An 80 by 40 PNG written to the cache, so the returned URI points at a real file.
        picture.outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The gallery request must be answered with the same intent the app started.
        val gallery = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The wait lets the app handle the result and start the cropper.
        AppStart.wait(java.time.Duration.ofMillis(300))
        val crop = shadowOf(home).nextStartedActivityForResult
        // The real CropImageActivity runs on the app's crop intent, so its result code and intent
        // are what the app receives.
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get())
        shadowOf(home).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        // The wait lets the app take in the cropped picture before the form is filled.
        AppStart.wait(java.time.Duration.ofMillis(300))
    }

    @Test
    fun topicAddedInAGameForumOpens() {
        val me = AppStart.player(api)
        val chess = api.store.table("games").first { it["name"] == "Chess" }["_id"]
        api.store.insert("posts", linkedMapOf("userId" to me["_id"], "contentType" to "post", "type" to "text", "content" to "Mate", "gameId" to chess))
        // A team with one member and teamSize "5" is shown as "1/5".
        api.store.insert("teams", linkedMapOf("teamName" to "Rooks", "gameId" to chess, "teamOwner" to me["_id"], "teamMembers" to arrayListOf(me["_id"]), "teamSize" to "5"))
        val home = AppStart.signIn()
        click(home, "exploreFragment")
        clickText(home, "Chess")
        shows(home, "1 " + home.getString(R.string.lbl_postPublished)) // the Posts tab
        (find(home, "tabsGameOptions") as TabLayout).getTabAt(2)!!.select() // the Teams tab lists the game's team
        shows(home, "1/5")
        clickText(home, "Rooks") // the team's details open
        // The team details' root view must be on screen after the tap.
        find(home, "rootETeamDetails")
        // Back to the game's tabs, where the forum entry is.
        home.onBackPressed()
        clickText(home, home.getString(R.string.lbl_forum))
        clickText(home, "Chess General")
        click(home, "ivAddTopic")

        // Opens the picker dialog that pickPicture expects as the latest dialog.
        click(home, "btnUploadNewPost")
        pickPicture(home)
        (find(home, "edtTitle") as TextView).text = "Openings"
        (find(home, "edtGameDescription") as TextView).text = "Open with e4"
        click(home, "btnSubmitUpload")
        shows(home, "1 Discussion") // back on the forum
        clickText(home, "Openings")
        shows(home, "Open with e4")
        println(screen(home))
        val topic = api.store.table("topics").single()
        // The topic's image is the name of the last uploaded file, so the cropped picture was
        // uploaded and its name was sent with the topic.
        assertEquals(api.store.table("files").last()["fileName"], topic["image"])
    }

    @Test
    fun postPromotedUntilTomorrowIsMarkedOnTheGamesPostsTab() {
        val me = AppStart.player(api)
        val chess = api.store.table("games").first { it["name"] == "Chess" }["_id"]
        // The expiry is one day after now, so the promotion is still active during the test.
        api.store.insert("posts", linkedMapOf("userId" to me["_id"], "contentType" to "post", "type" to "image", "media" to "clutch.jpg",
            "gameId" to chess, "promotionExpiry" to TeamRoutes.stamp(java.time.Instant.now().plus(java.time.Duration.ofDays(1)))))
        val home = AppStart.signIn()
        click(home, "exploreFragment")
        clickText(home, "Chess")
        shows(home, "1 " + home.getString(R.string.lbl_postPublished))
        // The screen dump lists the promoted image view, so the marker is shown.
        shows(home, "<picture ivPromotedView>")
    }
}
