/*
 * Holds the views of one attachment row: a ConstraintLayout root with an icon, a progress bar, a
 * title, a subtitle, an attachments LinearLayout, a divider and an avatar. The constructor only
 * stores the references it is given, so callers must pass views already found in the inflated
 * layout.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.avatar.AvatarView;

import androidx.viewbinding.ViewBinding;

public final class AttachmentItemBinding
implements ViewBinding {
    public final ConstraintLayout layout;
    public final ImageView icon;
    public final ProgressBar progress;
    public final TextView title;
    public final LinearLayout attachments;
    public final TextView subtitle;
    public final View divider;
    public final AvatarView avatar;

    public AttachmentItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, TextView textView, LinearLayout linearLayout, TextView textView2, View view, AvatarView avatarView) {
        this.layout = constraintLayout;
        this.icon = imageView;
        this.progress = progressBar;
        this.title = textView;
        this.attachments = linearLayout;
        this.subtitle = textView2;
        this.divider = view;
        this.avatar = avatarView;
    }

    /**
     * Whatever was passed as the first constructor argument becomes the view that ViewBinding
     * callers add to a hierarchy.
     */
    @Override
    public final View getRoot() {
        return this.layout;
    }
}
