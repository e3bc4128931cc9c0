/*
 * Returning true marks every touch event as handled, so the view's own touch and click handling
 * never receives them.
 */
package app.comments;

import android.view.MotionEvent;
import android.view.View;

/** Swallows every touch event. */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public ConsumeTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
