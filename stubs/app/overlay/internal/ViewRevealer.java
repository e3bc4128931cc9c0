// Stand-in for the ad SDK's view reveal (internal; no served package holds it): the view, its running
// animator and the reveal animation that app/overlay/internal/OverlayTask uses.
package app.overlay.internal;

import android.animation.Animator;
import android.view.View;

public class ViewRevealer {
    public final View view;
    public final Animator animator;
    public final Animator animation;

    public ViewRevealer(View view, Animator animator, Animator animation) {
        this.view = view;
        this.animator = animator;
        this.animation = animation;
    }

    /** Puts the reveal animation back to its start values. */
    public void resetState() {
        animation.setupStartValues();
    }
}
