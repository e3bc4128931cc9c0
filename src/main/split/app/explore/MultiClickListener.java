/*
 * Handles a tap on an audio post's pause control: the holder's listener is told first, then the
 * play and pause images swap so the row shows the paused state. target is always cast to
 * AudioViewHolder, whatever action holds.
 */
package app.explore;

import android.view.View;

import app.feed2.AudioViewHolder;

/**
 * The app's part of the shared click listener: an audio post's pause button (action 1), the only
 * kind the app builds.
 */
public final class MultiClickListener implements View.OnClickListener {
  public final Object target;
  public final int action;

  public MultiClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // A target of any other type throws ClassCastException before the listener is reached.
    final AudioViewHolder holder = (AudioViewHolder) target;
    holder.getListener().onAudioPostAction(holder);
    // After a pause the play button shows and the pause button hides; both stay null when the
    // binding is null, so the swap is then skipped rather than failing.
    View view1 = null, view2 = null;
    if (holder.getBinding() != null) view1 = holder.getBinding().playImage;
    if (view1 != null) {
      view1.setVisibility(View.VISIBLE);
    }
    if (holder.getBinding() != null) view2 = holder.getBinding().pauseImage;
    if (view2 != null) {
      view2.setVisibility(View.GONE);
    }
  }
}
