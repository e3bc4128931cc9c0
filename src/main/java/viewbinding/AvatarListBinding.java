/*
 * Serves two layouts from one class: type tells which constructor ran, and the shared fields hold
 * different views in each. In type 1, frame is a FrameLayout, avatars an AvatarView and container
 * a second ConstraintLayout. Callers must check type before casting avatars, container or frame.
 * getRoot returns the outer ConstraintLayout in both cases.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.ui.avatar.AvatarView;



import androidx.viewbinding.ViewBinding;

public final class AvatarListBinding
implements ViewBinding {
    /**
     * Fixed by the constructor: 0 for the RecyclerView form, 1 for the AvatarView form.
     */
    public final int type;
    public final ConstraintLayout layout;
    public final TextView title;
    public final View avatars;
    public final View container;
    /**
     * Typed Object because type 0 stores a ViewBinding here, which is not a View.
     */
    public final Object frame;

    /**
     * In type 0, frame holds a binding rather than a view, avatars a RecyclerView, and
     * container a ProgressBar.
     */
    public AvatarListBinding(ConstraintLayout constraintLayout, TextView textView, ViewBinding binding, RecyclerView recyclerView, ProgressBar progressBar) {
        this.type = 0;
        this.layout = constraintLayout;
        this.title = textView;
        this.frame = binding;
        this.avatars = recyclerView;
        this.container = progressBar;
    }

    public AvatarListBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, AvatarView avatarView, ConstraintLayout constraintLayout2, TextView textView) {
        this.type = 1;
        this.layout = constraintLayout;
        this.frame = frameLayout;
        this.avatars = avatarView;
        this.container = constraintLayout2;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return this.getLayout();
    }

    public final ConstraintLayout getLayout() {
        return this.layout;
    }
}
