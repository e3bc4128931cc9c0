/*
 * Binds a ConstraintLayout root with an image and two further views. The caller-supplied type
 * number is stored but not read here, and getRoot returns the layout through getLayout.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintItemBinding
implements ViewBinding {
    public final int type;
    public final ConstraintLayout layout;
    public final ImageView image;
    public final View content;
    public final View overlay;

    /**
     * No range is checked for type; any int is kept as given.
     */
    public ConstraintItemBinding(ConstraintLayout constraintLayout, ImageView imageView, View view, View view2, int type) {
        this.type = type;
        this.layout = constraintLayout;
        this.image = imageView;
        this.content = view;
        this.overlay = view2;
    }

    @Override
    public final View getRoot() {
        return this.getLayout();
    }

    public final ConstraintLayout getLayout() {
        return this.layout;
    }
}
