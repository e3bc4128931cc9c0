/*
 * Reacts to player state changes by updating the shared ExoplayerRecyclerView's views and flags.
 * Buffering shows the spinner. Ready hides it, attaches the video surface and pause button once,
 * and starts one progress timer. Ended detaches the video or resets the progress. The flags
 * videoAttached and timerRunning live on the recycler view and stop repeated ready events from
 * duplicating that work.
 */
package app.player

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.app.clivi.R
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import com.google.android.exoplayer2.Player

class PlayerStateListener(
    private val recyclerView: ExoplayerRecyclerView
) : Player.Listener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // buffering
            2 -> {
                // The spinner only appears while the video surface is visible.
                if (recyclerView.surfaceVisible)
                    recyclerView.progressBar?.visibility = View.VISIBLE
            }

            // ready
            3 -> {
                recyclerView.progressBar?.visibility = View.GONE
                // videoAttached keeps repeated ready events from adding the surface and pause
                // button to the container twice; the flag is set right after the views are added.
                if (!recyclerView.videoAttached && recyclerView.surfaceVisible) {
                    recyclerView.containerLayout?.addView(recyclerView.videoSurfaceView)
                    // The pause button is a square, _60sdp on each side, centred in the container.
                    recyclerView.containerLayout?.addView(
                        recyclerView.pauseButton, FrameLayout.LayoutParams(
                            recyclerView.context.resources.getDimension(R.dimen._60sdp).toInt(),
                            recyclerView.context.resources.getDimension(R.dimen._60sdp).toInt(),
                            Gravity.CENTER
                        )
                    )
                    recyclerView.videoAttached = true
                    recyclerView.videoSurfaceView.visibility = View.VISIBLE
                    recyclerView.videoSurfaceView.alpha = 1f
                    recyclerView.coverImage?.visibility = View.GONE
                    recyclerView.avatarImage?.visibility = View.GONE
                    recyclerView.pauseButton?.visibility = View.GONE
                }

                // timerRunning keeps a second ready event from starting another timer; the
                // duration falls back to 0 when there is no player.
                if (!recyclerView.timerRunning && recyclerView.playing) {
                    recyclerView.timerRunning = true
                    val duration: Long = recyclerView.player?.duration ?: 0L
                    recyclerView.progressTimer =
                        WaveformProgressTimer(duration, recyclerView)
                    recyclerView.progressTimer?.start()
                }
            }

            // ended
            4 -> {
                // With the surface visible, the video view is detached; otherwise, a playing item
                // only has its progress reset.
                if (recyclerView.surfaceVisible) {
                    recyclerView.detachVideoView()
                } else if (recyclerView.playing) {
                    recyclerView.resetProgress()
                }
            }

            else -> {
                // Idle (state 1) and any other state hide the spinner.
                recyclerView.progressBar?.visibility = View.GONE
            }
        }
    }
}
