/*
 * Binds a content view, a divider, a FrameLayout and a ViewGroup with a caller-supplied type.
 * getRoot returns the content view in every case, cast to ConstraintLayout when type is 0.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DividerBinding
implements ViewBinding {
    public final int type;
    public final View content;
    public final View divider;
    public final FrameLayout frame;
    public final ViewGroup group;

    public DividerBinding(View view, View view2, FrameLayout frameLayout, ViewGroup viewGroup, int type) {
        this.type = type;
        this.content = view;
        this.divider = view2;
        this.frame = frameLayout;
        this.group = viewGroup;
    }

    @Override
    public final View getRoot() {
        switch (this.type) {
            case 0:
                // Throws ClassCastException if a type-0 binding was built with a content view that
                // is not a ConstraintLayout.
                return (ConstraintLayout) this.content;
            default:
                return this.content;
        }
    }
}
