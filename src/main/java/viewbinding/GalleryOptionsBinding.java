/*
 * Pairs a FrameLayout root with an attachment gallery options view. The constructor just stores
 * both, and getRoot returns the FrameLayout, so the options view is reached through the options
 * field.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsView;

import androidx.viewbinding.ViewBinding;

public final class GalleryOptionsBinding
implements ViewBinding {
    public final FrameLayout frame;
    public final AttachmentGalleryOptionsView options;

    public GalleryOptionsBinding(FrameLayout frameLayout, AttachmentGalleryOptionsView attachmentGalleryOptionsView) {
        this.frame = frameLayout;
        this.options = attachmentGalleryOptionsView;
    }

    @Override
    public final View getRoot() {
        return this.frame;
    }
}
