/*
 * Every 250 ms, sets the waveform seek bar's progress to the player position divided by the
 * duration, and sets it to 100 when the countdown finishes.
 */
package app.player

import android.os.CountDownTimer
import com.app.clivi.ui.widget.ExoplayerRecyclerView

class WaveformProgressTimer(
    private val duration: Long,
    private val recyclerView: ExoplayerRecyclerView
) : CountDownTimer(duration, 250) {
    override fun onTick(millisUntilFinished: Long) {
        // For example, position 5000 of duration 20000 gives 0.25; a missing player counts as
        // position 0.
        val percentage = ((recyclerView.player?.currentPosition ?: 0L) / duration.toFloat())
        recyclerView.waveformSeekBar?.setProgressInPercentage(percentage)
    }

    override fun onFinish() {
        recyclerView.waveformSeekBar?.setProgressInPercentage(100f)
    }

}
