package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Hosts a ComposeView inside a ConstraintLayout root; both are supplied by the caller.
 */
@SuppressWarnings({"Convert2Diamond", "Convert2MethodRef"})
public final class ComposeBinding implements ViewBinding {

    public final ConstraintLayout layout;
    public final ComposeView composeView;

    public ComposeBinding(ConstraintLayout layout,
                          ComposeView composeView) {
        this.layout = layout;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
