/*
 * Builds FullscreenVideoActivity directly with Robolectric and inspects the player on its player
 * view. With web_url and key_position extras it plays that uri from that position and starts
 * playing; without extras no player is set, and the lifecycle can still run through to destroy.
 */
package com.app.clivi.home

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.app.clivi.R
import com.app.clivi.ui.home.FullscreenVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The full-screen video screen as the feed opens it, with a "web_url" and a "key_position". */
@RunWith(RobolectricTestRunner::class)
class FullscreenVideoActivityTest {

    @Test
    fun playsTheGivenVideoFromThePassedPositionAndTheIconClosesTheScreen() {
        // An empty temporary .mp4 file is enough, since only the uri given to the player is
        // compared.
        val clip = Uri.fromFile(File.createTempFile("clip", ".mp4")).toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), FullscreenVideoActivity::class.java)
            .putExtra("web_url", clip)
            .putExtra("key_position", 1500L)
        val activity = Robolectric.buildActivity(FullscreenVideoActivity::class.java, intent).setup().get()

        val player = activity.binding.playerView.player!!
        assertEquals(clip, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(1500L, player.currentPosition)
        assertTrue(player.playWhenReady)

        // The fullscreen icon inside the player view closes the screen.
        activity.binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAUrlNoPlayerIsBuiltAndTheScreenCanBeLeft() {
        val controller = Robolectric.buildActivity(FullscreenVideoActivity::class.java).setup()
        assertNull(controller.get().binding.playerView.player)
        // Pausing, stopping and destroying act on no player.
        controller.pause().stop().destroy()
    }
}
