/*
 * Inflates the splash layout and binds its ConstraintLayout root to the image view ivSplash,
 * throwing a NullPointerException with the id's name if that image is absent. inflate attaches the
 * root to parent only when asked, then hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.clivi.R;

/**
 * Pairs a ConstraintLayout root with its image view (the splash screen's layout).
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

    public static ImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // The parent supplies layout params; attaching is left to the branch below, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // bind can also wrap a view already inflated elsewhere, as long as it holds ivSplash and its
    // root is a ConstraintLayout.
    public static ImageLayoutBinding bind(View rootView) {
        int id = R.id.ivSplash;
        AppCompatImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
        if (ivSplash == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs only after ivSplash is found; a different root type throws
        // ClassCastException.
        return new ImageLayoutBinding((ConstraintLayout) rootView, ivSplash);
    }
}
