package app.adapters;

import android.view.View;

/** Click listener that does nothing. */
public final class NoOpClickListener implements View.OnClickListener {
  /**
   * Can be set as a listener that consumes the click but has no effect.
   */
  @Override
  public final void onClick(View view) {
  }
}
