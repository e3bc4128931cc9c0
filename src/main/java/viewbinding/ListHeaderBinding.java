/*
 * Serves two header layouts, recorded in type by the chosen constructor. Type 0 has a FrameLayout
 * root with a label TextView. Type 1 uses its first TextView as both label and root and keeps the
 * second TextView in frame.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding
implements ViewBinding {
    public final int type;
    public final TextView label;
    public final View frame;

    public ListHeaderBinding(TextView textView, TextView textView2) {
        this.type = 1;
        this.label = textView;
        this.frame = textView2;
    }

    public ListHeaderBinding(FrameLayout frameLayout, TextView textView) {
        this.type = 0;
        this.frame = frameLayout;
        this.label = textView;
    }

    @Override
    public final View getRoot() {
        switch (this.type) {
            case 0:
                return (FrameLayout) this.frame;
            default:
                return this.label;
        }
    }
}
