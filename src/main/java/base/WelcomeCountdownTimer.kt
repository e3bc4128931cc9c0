/*
 * A CountDownTimer that ticks each second. Every tick and the finish go through show, which
 * formats the remaining milliseconds.
 */
package base

import android.os.CountDownTimer
import com.app.clivi.ui.welcome.WelcomeActivity
import java.util.Locale

/**
 * Counts down to the launch date on the welcome screen, showing the time left as days, hours,
 * minutes and seconds, once a second.
 */
class WelcomeCountdownTimer(millisInFuture: Long, private val activity: WelcomeActivity) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)

    override fun onFinish() = show(0L)

    private fun show(millis: Long) {
        val seconds = millis / 1000
        // For example, 90061000 ms is 90061 s, shown as 01:01:01:01. onFinish shows 00:00:00:00,
        // and beyond 99 days the day field widens.
        activity.binding.tvTimeLeft.text = String.format(
            Locale.ROOT, "%02d:%02d:%02d:%02d",
            seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60
        )
    }
}
