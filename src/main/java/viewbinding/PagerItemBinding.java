/*
 * Holds the views of a pager item: a ConstraintLayout root, two further ConstraintLayouts, four
 * ImageViews, three TextViews and a ViewPager2. The constructor stores each argument in the field
 * at the same position, and getRoot returns the first argument.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class PagerItemBinding
implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView avatar;
    public final TextView title;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ImageView thumbnail;
    public final ViewPager2 pager;
    public final TextView subtitle;
    public final ImageView badge;
    public final ConstraintLayout footer;
    public final TextView caption;

    /**
     * Many parameters share a type, so swapped arguments still compile; for example, imageView2
     * becomes icon and imageView3 becomes thumbnail.
     */
    public PagerItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ConstraintLayout constraintLayout2, ImageView imageView2, ImageView imageView3, ViewPager2 viewPager2, TextView textView2, ImageView imageView4, ConstraintLayout constraintLayout3, TextView textView3) {
        this.root = constraintLayout;
        this.avatar = imageView;
        this.title = textView;
        this.container = constraintLayout2;
        this.icon = imageView2;
        this.thumbnail = imageView3;
        this.pager = viewPager2;
        this.subtitle = textView2;
        this.badge = imageView4;
        this.footer = constraintLayout3;
        this.caption = textView3;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
