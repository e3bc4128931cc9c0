/*
 * Drives post creation through the app's screens. pickAPicture answers the gallery and then the
 * cropper requests the way the system would, after which the tests fill in the form and submit it.
 * One test checks that the stored post points at the last uploaded file; the other takes the
 * picture off first and expects no new file and no post.
 */
package com.app.clivi.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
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

/** A new post with a picture from the gallery is published, then the share screen shows it. */
@RunWith(RobolectricTestRunner::class)
class AddPostTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    /** Opens the new post form and picks a picture in the gallery, cropped by the cropper screen, as the system answers them. */
    private fun pickAPicture(home: Activity) {
        AppStart.click(home, "ivAddPost")
        AppStart.click(home, "btnUploadNewPost")
        // The gallery choice sits in the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivGallery).performClick()
        val picture = File(home.cacheDir, "clutch.png")
        // Writes a real 80x40 PNG into the cache, so the returned Uri points at a file that can be
        // read.
        picture.outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val gallery = shadowOf(home).nextStartedActivityForResult
        // The gallery request is answered with RESULT_OK and the file's Uri, as the picker would
        // answer it.
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        AppStart.wait(java.time.Duration.ofMillis(300))
        val crop = shadowOf(home).nextStartedActivityForResult
        // The cropper started by the app is built for real with its intent, and its own result
        // code and intent are handed back to the home screen, so the picture the form gets is
        // whatever the cropper produces.
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get())
        shadowOf(home).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        AppStart.wait(java.time.Duration.ofMillis(300))
    }

    @Test
    fun publishAPictureAndReachTheShareScreen() {
        val me = AppStart.player(api)
        val home = AppStart.signIn()
        pickAPicture(home)
        (AppStart.find(home, "edtTitle") as TextView).text = "Clutch of the week"
        (AppStart.find(home, "edtGameDescription") as TextView).text = "1v4 on the last round"
        AppStart.click(home, "btnSubmitUpload")
        // Finding btnShare marks the share screen as reached.
        AppStart.find(home, "btnShare")
        val post = api.store.table("posts").single()
        // The post's media must equal the fileName of the newest files row, so the upload is
        // recorded before the post.
        assertEquals(listOf(me["_id"], "Clutch of the week", api.store.table("files").last()["fileName"]),
            listOf(post["userId"], post["title"], post["media"]))
    }

    /** A picture taken off again before the post is sent is not uploaded with it. */
    @Test
    fun aDiscardedPictureIsNotUploaded() {
        AppStart.player(api)
        val home = AppStart.signIn()
        pickAPicture(home)
        // The picture is taken off again before the post is sent.
        AppStart.click(home, "btnDiscardPistMedia")
        (AppStart.find(home, "edtTitle") as TextView).text = "Clutch of the week"
        // The file count is read before submitting, so only uploads caused by this submit count.
        val files = api.store.table("files").size
        AppStart.click(home, "btnSubmitUpload")
        // Twenty rounds of a 50 ms wait plus a 50 ms sleep give any upload and post call time to
        // show up before nothing is asserted.
        repeat(20) { AppStart.wait(java.time.Duration.ofMillis(50)); Thread.sleep(50) }
        // Neither a new file nor a post may appear after the picture has been discarded.
        assertEquals(listOf(files, 0), listOf(api.store.table("files").size, api.store.table("posts").size))
    }
}
