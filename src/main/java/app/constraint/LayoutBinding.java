/*
 * View binding that holds a ConstraintLayout root and one child view; the type code is stored, but
 * getRoot and getLayout return the same layout for every value.
 */
package app.constraint;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {

    public final int type;
    public final @NonNull ConstraintLayout layout;
    public final @NonNull View vInputPhone;

    /**
     * No type value is checked or rejected; it only feeds the switches below.
     */
    public LayoutBinding(@NonNull ConstraintLayout layout, @NonNull View vInputPhone, int type) {
        this.type = type;
        this.layout = layout;
        this.vInputPhone = vInputPhone;
    }

    @NonNull
    public final ConstraintLayout getLayout() {
        // Every binding type uses the same constraint layout as its root.
        switch (type) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }

    @NonNull
    @Override
    public final View getRoot() {
        // getRoot goes through getLayout so the two accessors always agree.
        switch (type) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

}
