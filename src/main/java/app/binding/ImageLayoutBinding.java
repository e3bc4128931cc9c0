package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a ConstraintLayout root with its image view; built only through the constructor.
 */
@SuppressWarnings({"Convert2Diamond", "Convert2MethodRef"})
public final class ImageLayoutBinding implements ViewBinding {

    public final ConstraintLayout layout;
    public final AppCompatImageView image;

    public ImageLayoutBinding(ConstraintLayout layout,
                              AppCompatImageView image) {
        this.layout = layout;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
