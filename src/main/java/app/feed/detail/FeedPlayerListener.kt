package app.feed.detail

import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.p
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.u_2
import com.google.android.exoplayer2.v_2

public class FeedPlayerListener(private val fragment: FeedDetailsFragment) : v_2.d_2 {

    // For waveform sync
    override fun u1(state: Int, playWhenReady: Boolean) {
        // State 3 is treated as ready and 4 as ended; all other states do nothing.
        if (state == 3) {
            // Ready: start the waveform timer for the whole duration
            fragment.updateWaveformCountDownTimer(fragment.exoPlayer?.duration ?: 0L)
        } else if (state == 4) {
            // Ended: reset exo player to start
            fragment.exoPlayer?.g(0L)
            // After the seek to 0 this calls D0(true) on the player, so playback can resume from
            // the beginning.
            fragment.exoPlayer?.D0(true)
            // The timer and the waveform are cleared only when playback is pending; otherwise they
            // keep their last values.
            if (fragment.isPlaybackPending) {
                fragment.countDownTimer?.cancel()
                fragment.waveformSeekBar?.setProgressInPercentage(0F)
            }
        }
    }

    /**
     * Every remaining callback is left empty, since only playback state changes drive the
     * waveform.
     */
    override fun X(events: v_2.c_2) { /*Not needed*/ }
    override fun P(b: Boolean) { /*Not needed*/ }
    override fun d() { /*Not needed*/ }
    override fun i() { /*Not needed*/ }
    override fun k() { /*Not needed*/ }
    override fun H(reason: Int) { /*Not needed*/ }
    override fun r(deviceInfo: ud.d_2) { /*Not needed*/ }
    override fun e(muted: Boolean) { /*Not needed*/ }
    override fun k1() { /*Not needed*/ }
    override fun y0(width: Int, height: Int) { /*Not needed*/ }
    override fun b0(group: te.z_2, selections: mf.k_2) { /*Not needed*/ }
    override fun M0(error: ExoPlaybackException) { /*Not needed*/ }
    override fun w0() { /*Not needed*/ }
    override fun V0(playbackState: Int, playWhenReady: Boolean) { /*Not needed*/ }
    override fun f(cues: List<*>) { /*Not needed*/ }
    override fun z0(metadata: u_2) { /*Not needed*/ }
    override fun P0(b: Boolean) { /*Not needed*/ }
    override fun b() { /*Not needed*/ }
    override fun N(parameters: q_2) { /*Not needed*/ }
    override fun j(audioSessionId: ke.a_2) {/*Not needed*/ }
    override fun h(videoSize: qf.t_2) {/*Not needed*/ }
    override fun L(reason: Int, oldPosition: v_2.e_2, newPosition: v_2.e_2) { /*Not needed*/ }
    override fun B(commands: v_2.a_2) { /*Not needed*/ }
    override fun L1(b: Boolean) { /*Not needed*/ }
    override fun d0(repeatMode: Int) { /*Not needed*/ }
    override fun p1(mediaItem: p, reason: Int) { /*Not needed*/ }
    override fun n(i: Int) { /*Not needed*/ }
    override fun n1(i: Int) { /*Not needed*/ }
    override fun s1() { /*Not needed*/ }
    override fun z(p0: e0_2) { /*Not needed*/ }
}
