package app.live

import android.os.SystemClock
import android.view.View

/**
 * Clicks within 500 ms of the last accepted click are dropped; elapsedRealtime is monotonic, so
 * clock changes don't matter.
 */
abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    final override fun onClick(view: View) {
        // Ignore clicks that come within 500 ms of the last accepted one
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onDebouncedClick(view)
    }

    open fun onDebouncedClick(view: View) = onSingleClick(view)

    /** The name some screens give the accepted click. */
    open fun onSingleClick(view: View) {}
}
