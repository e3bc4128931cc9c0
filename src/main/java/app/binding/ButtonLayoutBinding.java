package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Pairs a ConstraintLayout root with its button; there is no bind, so callers supply both views.
 */
@SuppressWarnings({"Convert2Diamond", "Convert2MethodRef"})
public final class ButtonLayoutBinding implements ViewBinding {

    public final ConstraintLayout layout;
    public final MaterialButton button;

    public ButtonLayoutBinding(ConstraintLayout layout,
                               MaterialButton button) {
        this.layout = layout;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
