/*
 * lastClickTime is a top-level variable, so every row that reads it shares one value across all
 * lists.
 */
package extensions

import android.view.View

/**
 * When the last tap was accepted (SystemClock.elapsedRealtime); the list rows' click listeners
 * drop taps that come too soon after it.
 */
var lastClickTime: Long = 0L

/** Makes a row's button take taps again (a recycled row may have had it turned off). */
fun View.enableClick() {
    isEnabled = true
    isClickable = true
}
