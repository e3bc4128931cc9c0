/*
 * Moves the fragment's progress view along with its player's position, ticking every 250 ms over
 * durationMs.
 */
package app.createinstant

import android.os.CountDownTimer
import app.binding.CreateInstantBinding
import com.app.clivi.ui.home.createinstant.CreateInstantFragment

class ProgressCountDownTimer(val durationMs: Long, val self: CreateInstantFragment) : CountDownTimer(durationMs, 250) {
	
	override fun onTick(millisUntilFinished: Long)
	{
		val position = (self.player?.currentPosition ?: 0).toFloat()
		// Played fraction of the duration: at 2,500 ms of a 10,000 ms run this is 0.25, and a
		// missing player counts as 0.
		val progress = position / durationMs.toFloat()
		
		
		// Once the fragment's countDownTimer is null, ticks and the finish leave the view
		// untouched.
		if (self.countDownTimer != null)
		{
			(self.binding as CreateInstantBinding).progressView.setProgressInPercentage(progress)
		}
	}
	
	override fun onFinish()
	{
		if (self.countDownTimer != null)
		{
			(self.binding as CreateInstantBinding).progressView.setProgressInPercentage(100.0f)
		}
	}
	
}
