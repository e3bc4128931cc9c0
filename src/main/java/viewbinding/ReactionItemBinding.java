/*
 * Binds the reaction item layout, whose root is a single ImageView stored as both image and badge.
 * inflate builds it from the layout resource, and getRoot returns image.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.clivi.R;

import androidx.viewbinding.ViewBinding;

public final class ReactionItemBinding
implements ViewBinding {
    public final ImageView image;
    public final ImageView badge;

    public ReactionItemBinding(ImageView imageView, ImageView imageView2) {
        this.image = imageView;
        this.badge = imageView2;
    }

    @Override
    public final View getRoot() {
        return this.image;
    }

    public static final ReactionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // Inflates without attaching, so the view is added below only when asked; passing true
        // needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.stream_ui_item_message_reaction, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        // A null view ends in a NullPointerException naming rootView rather than a cast failure.
        if (view != null) {
            ImageView imageView = (ImageView)view;
            return new ReactionItemBinding(imageView, imageView);
        }
        throw new NullPointerException("rootView");
    }
}
