package app.walkthrough;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener that consumes every touch event. */
public final class ConsumeTouchListener implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Returning true keeps the touch from reaching views below or the view's own handling.
    return true;
  }
}
