/*
 * Inflates the static info layout and pairs its ConstraintLayout root with the ComposeView inside
 * it, adding the root to parent only when attachToParent is true.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.R;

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

    public static ComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_static_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // composeView comes from findViewById without a null check, so a layout lacking that id
        // leaves the field null rather than throwing.
        return new ComposeBinding((ConstraintLayout) root, root.findViewById(R.id.composeView));
    }
}
