/*
 * Plays a video from the "web_url" intent extra in a full-screen player, starting at the
 * "key_position" offset in milliseconds, and closes when the player's full-screen icon is tapped.
 * The player is paused in onPause, stopped in onStop and released in onDestroy.
 */
package com.app.clivi.ui.home

import android.widget.ImageView
import app.binding.FullscreenVideoBinding
import app.media.BaseActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.app.clivi.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

class FullscreenVideoActivity : BaseActivity<FullscreenVideoBinding>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private var webUrl: String? = null
    /**
     * Stays 0 when the intent carries no "key_position", so playback then starts from the
     * beginning.
     */
    private var position: Long = DEFAULT_VALUE.toLong()
    private var player: ExoPlayer? = null
    private var playerReady = false

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onStop() {
        super.onStop()
        player?.stop()
    }

    override fun createBinding(): FullscreenVideoBinding {
        return FullscreenVideoBinding.inflate(layoutInflater)
    }

    override fun setupListeners() {
        val fullscreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)
        fullscreenButton.setOnClickListener {
            finish()
        }
    }

    override fun setupObservers() { }

    override fun initData() {
        webUrl = intent.getStringExtra("web_url")
        position = intent.getLongExtra("key_position", DEFAULT_VALUE.toLong())

        // Without a URL no player is built, so the lifecycle callbacks find player null and do
        // nothing.
        val url = webUrl ?: return

        // Reuses an existing player if initData runs again, so onDestroy has only one instance to
        // release.
        if (player == null) {
            player = SimpleExoPlayer.Builder(this).build()
        }
        binding.playerView.player = player
        val mediaItem = MediaItem.fromUri(url)
        player!!.setMediaItem(mediaItem)
        player!!.prepare()
        player!!.playWhenReady = true
        // The seek comes after the media item is set, so the offset applies to this video.
        player!!.seekTo(position)
    }
}
