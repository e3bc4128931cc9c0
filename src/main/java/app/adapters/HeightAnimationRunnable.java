/*
 * Builds and starts a 200 ms linear height animation on a bracket match view's container. The
 * animation runs from the container's current height to the height stored on the adapter's list
 * item at the given position.
 */
package app.adapters;

import android.view.animation.LinearInterpolator;

import app.animation.HeightAnimation;
import kotlin.jvm.internal.Intrinsics;
import tournament.bracket.BracketMatchView;

public final class HeightAnimationRunnable implements Runnable {

    public final BracketMatchView holder;
    public final BracketAdapter adapter;
    public final int position;

    public HeightAnimationRunnable(BracketMatchView holder, BracketAdapter adapter, int position) {

        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        int measuredHeight;
        final BracketMatchView holder = this.holder;
        final BracketAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNull(holder);
        // The target comes from the data item, not from measuring the view; for example, a
        // container at 120 px with a stored height of 300 animates from 120 to 300.
        measuredHeight = adapter.list.get(i).getHeight();
        holder.heightAnimation = new HeightAnimation(holder.container,
                holder.container.getHeight(),
               measuredHeight );
        holder.heightAnimation.setInterpolator(new LinearInterpolator());
        holder.heightAnimation.setDuration(200L);
        holder.container.setAnimation(holder.heightAnimation);
        holder.container.startAnimation(holder.heightAnimation);
    }
}
