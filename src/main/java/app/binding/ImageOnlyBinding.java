/*
 * Pairs a ConstraintLayout root with an image view; only the constructor builds it, with no
 * inflation or id lookup, so both views come from the caller.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"Convert2Diamond", "Convert2MethodRef"})
public final class ImageOnlyBinding implements ViewBinding {

    public final ConstraintLayout layout;
    public final AppCompatImageView image;

    public ImageOnlyBinding(ConstraintLayout layout,
                            AppCompatImageView image) {
        this.layout = layout;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
