/*
 * Serves two layouts, marked in type by the constructor used. Type 0 has a LinearLayout root, an
 * ImageView overlay and a MediaAttachmentGridView grid. Type 1 has a ConstraintLayout root, a
 * FrameLayout overlay and a RecyclerView grid. Both keep a counter TextView, and getRoot returns
 * root whatever the type.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

import androidx.viewbinding.ViewBinding;

public final class MediaGridBinding
implements ViewBinding {
    public final int type;
    public final ViewGroup root;
    public final View overlay;
    /**
     * Typed ViewGroup so it can hold either grid class, so check type before casting it.
     */
    public final ViewGroup grid;
    public final TextView counter;

    public MediaGridBinding(LinearLayout linearLayout, ImageView imageView, MediaAttachmentGridView mediaAttachmentGridView, TextView textView) {
        this.type = 0;
        this.root = linearLayout;
        this.overlay = imageView;
        this.grid = mediaAttachmentGridView;
        this.counter = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public MediaGridBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, RecyclerView recyclerView) {
        this.type = 1;
        this.root = constraintLayout;
        this.overlay = frameLayout;
        this.counter = textView;
        this.grid = recyclerView;
    }
}
