package app.feed.detail

import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import com.google.android.exoplayer2.Player

public class FeedPlayerListener(private val fragment: FeedDetailsFragment) : Player.Listener {

    // For waveform sync
    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        // State 3 is treated as ready and 4 as ended; all other states do nothing.
        if (state == 3) {
            // Ready: start the waveform timer for the whole duration
            fragment.updateWaveformCountDownTimer(fragment.exoPlayer?.duration ?: 0L)
        } else if (state == 4) {
            // Ended: reset exo player to start
            fragment.exoPlayer?.seekTo(0L)
            // After the seek to 0 the player is set to play, so playback starts again from the
            // beginning.
            fragment.exoPlayer?.playWhenReady = true
            // The timer and the waveform are cleared only when playback is pending; otherwise they
            // keep their last values.
            if (fragment.isPlaybackPending) {
                fragment.countDownTimer?.cancel()
                fragment.waveformSeekBar?.setProgressInPercentage(0F)
            }
        }
    }
}
