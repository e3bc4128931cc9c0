/*
 * Inflates the back-button layout and wraps its ConstraintLayout root together with the
 * MaterialButton whose id is btnBack.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;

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

    public static ButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it, while false defers attaching;
        // the root is added by hand only when attachToParent is true, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById is not null-checked here, so a layout without btnBack yields a binding
        // whose button is null instead of an exception.
        return new ButtonLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.btnBack));
    }
}
