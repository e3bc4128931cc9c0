/*
 * Wraps one root view and an untyped content object. A caller-supplied type picks the cast in
 * getRoot: ConstraintLayout for 0, PhotoView otherwise.
 */
package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

public final class PhotoViewBinding
implements ViewBinding {
    public final int type;
    public final View view;
    public final Object content;

    public PhotoViewBinding(int type, View view, Object object) {
        this.type = type;
        this.view = view;
        this.content = object;
    }

    @Override
    public final View getRoot() {
        switch (this.type) {
            case 0:
                return (ConstraintLayout) this.view;
            default:
                // Any type other than 0 needs a PhotoView here, or this cast throws
                // ClassCastException.
                return (PhotoView) this.view;
        }
    }
}
