/*
 * Polls the fragment's player every 250 ms for the given duration and moves the waveform seek bar
 * to the matching playback fraction.
 */
package app.feed.detail

import android.os.CountDownTimer
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import com.app.clivi.ui.widget.WaveformSeekBar

// Custom CountDownTimer for waveform progress
class WaveformCountDownTimer(
    private val totalTime: Long,
    private val fragment: FeedDetailsFragment
) : CountDownTimer(totalTime, 250) {

    override fun onTick(millisUntilFinished: Long) {
        val currentPosition = fragment.exoPlayer?.currentPosition ?: 0L
        // For example, 1500 ms played out of 6000 ms gives 0.25; with no player, the position
        // counts as 0.
        val progress = (currentPosition.toFloat() / totalTime.toFloat())
        fragment.waveformSeekBar?.setProgressInPercentage(progress)
    }

    override fun onFinish() {
        fragment.waveformSeekBar?.setProgressInPercentage(100f)
    }
}
