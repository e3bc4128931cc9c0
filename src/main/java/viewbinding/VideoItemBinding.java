/*
 * Holds the views of a video item: a ConstraintLayout root with an icon, a FrameLayout, an image,
 * a label, a progress bar and a VideoView. The constructor stores each argument in the field at
 * the same position, and getRoot returns the ConstraintLayout.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class VideoItemBinding
implements ViewBinding {
    public final ConstraintLayout layout;
    public final ImageView icon;
    public final FrameLayout frame;
    public final ImageView image;
    public final TextView label;
    public final ProgressBar progress;
    public final VideoView video;

    /**
     * The two ImageView parameters go to icon and then image, so swapping them still compiles.
     */
    public VideoItemBinding(ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, TextView textView, ProgressBar progressBar, VideoView videoView) {
        this.layout = constraintLayout;
        this.icon = imageView;
        this.frame = frameLayout;
        this.image = imageView2;
        this.label = textView;
        this.progress = progressBar;
        this.video = videoView;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
