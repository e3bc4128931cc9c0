package app.player

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.app.clivi.R
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.p
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.u_2
import com.google.android.exoplayer2.v_2
import mf.k_2
import qf.t_2

class PlayerStateListener(
    private val recyclerView: ExoplayerRecyclerView
) : v_2.d_2 {

    /**
     * Reacts to playback-state changes to swap spinner, video surface and waveform progress on the
     * recycler view; playWhenReady is not read.
     */
    override fun u1(playbackState: Int, playWhenReady: Boolean) {
        when (playbackState) {
            // buffering
            2 -> {
                // The spinner is shown only while the video surface is visible.
                if (recyclerView.surfaceVisible)
                    recyclerView.progressBar?.visibility = View.VISIBLE
            }

            // ready
            3 -> {
                recyclerView.progressBar?.visibility = View.GONE
                // videoAttached keeps the surface and pause button from being added a second time;
                // addView on a child that already has a parent throws.
                if (!recyclerView.videoAttached && recyclerView.surfaceVisible) {
                    recyclerView.containerLayout?.addView(recyclerView.videoSurfaceView)
                    // The pause button is a square of 60sdp on each side, centred in the
                    // container.
                    recyclerView.containerLayout?.addView(
                        recyclerView.pauseButton, FrameLayout.LayoutParams(
                            recyclerView.context.resources.getDimension(R.dimen._60sdp).toInt(),
                            recyclerView.context.resources.getDimension(R.dimen._60sdp).toInt(),
                            Gravity.CENTER
                        )
                    )
                    recyclerView.videoAttached = true
                    recyclerView.videoSurfaceView.visibility = View.VISIBLE
                    // Alpha is reset to 1 so the surface is fully opaque once attached.
                    recyclerView.videoSurfaceView.alpha = 1f
                    recyclerView.coverImage?.visibility = View.GONE
                    recyclerView.avatarImage?.visibility = View.GONE
                    recyclerView.pauseButton?.visibility = View.GONE
                }

                // timerRunning makes sure only one progress timer is created per run, however
                // often the ready state repeats.
                if (!recyclerView.timerRunning && recyclerView.playing) {
                    recyclerView.timerRunning = true
                    // With no player the duration falls back to 0.
                    val duration: Long = recyclerView.player?.duration ?: 0L
                    recyclerView.progressTimer =
                        WaveformProgressTimer(duration, recyclerView)
                    recyclerView.progressTimer?.start()
                }
            }

            // ended
            4 -> {
                if (recyclerView.surfaceVisible) {
                    // With a visible surface the video view is detached; otherwise a playing item
                    // only has its progress reset.
                    recyclerView.detachVideoView()
                } else if (recyclerView.playing) {
                    recyclerView.resetProgress()
                }
            }

            else -> {
                // Any other state hides the spinner.
                recyclerView.progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * The callbacks below are deliberately empty; only state changes are handled.
     */
    override fun B(value: v_2.a_2) {}

    override fun H(value: Int) {}

    override fun L(value: Int, first: v_2.e_2, second: v_2.e_2) {}

    override fun L1(enabled: Boolean) {}

    override fun M0(error: ExoPlaybackException) {}

    override fun N(value: q_2) {}

    override fun P(enabled: Boolean) {}

    override fun P0(enabled: Boolean) {}

    override fun V0(value: Int, enabled: Boolean) {}

    override fun X(value: v_2.c_2) {}

    override fun b() {}

    override fun b0(groups: te.z_2, selections: k_2) {}

    override fun d() {}

    override fun d0(value: Int) {}

    override fun e(enabled: Boolean) {}

    override fun f(list: List<*>) {}

    override fun h(value: t_2) {}

    override fun i() {}

    override fun j(value: ke.a_2) {}

    override fun k() {}

    override fun k1() {}

    override fun n(value: Int) {}

    override fun n1(value: Int) {}

    override fun p1(item: p?, value: Int) {}

    override fun r(value: ud.d_2) {}

    override fun s1() {}

    override fun w0() {}

    override fun y0(first: Int, second: Int) {}

    override fun z(value: e0_2) {}

    override fun z0(value: u_2) {}
}
