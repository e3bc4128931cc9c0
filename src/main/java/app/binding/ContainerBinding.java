/*
 * Wraps a container whose root is either a ConstraintLayout or a CardView, together with a
 * divider, an extra view and a label. Instances come only from the constructor, with no lookup, so
 * the caller chooses layoutType and must make it match the container's real type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    // 0: root is a ConstraintLayout, otherwise a CardView
    public final int layoutType;
    public final ViewGroup container;
    public final View divider;
    public final View extraView;
    public final TextView label;


    public ContainerBinding(ViewGroup container, View divider, View extraView, TextView label, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.divider = divider;
        this.extraView = extraView;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The casts check the root's type: layoutType 0 with a container that is not a
        // ConstraintLayout, or any other value with one that is not a CardView, throws
        // ClassCastException.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) container;
            default:
                return (CardView) container;
        }
    }
}
