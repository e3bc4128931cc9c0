/*
 * Toggles the single pause button that the recycler view holds, so every view using this listener
 * drives that same button.
 */
package app.player

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.app.clivi.ui.widget.ExoplayerRecyclerView

/** A tap on the playing video shows or hides the list's pause button over it. */
class VideoTouchListener(private val recyclerView: ExoplayerRecyclerView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only the finger lifting toggles, so one tap flips the button once.
        if (event.action == MotionEvent.ACTION_UP) {
            recyclerView.pauseButton?.let {
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
        // Returning true consumes every event, so the view's own click and long-press handling
        // never runs.
        return true
    }
}
