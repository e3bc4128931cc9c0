/*
 * Applies window insets to the pager and then to each child, and returns insets reduced on each
 * side to the least amount any child left. The pager's own result is the upper bound.
 */
package app.viewpager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager pager;
    public final Rect padding;

    public ViewPagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.padding = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The pager's own default handling runs first; if it consumes the insets, they are passed
        // on unchanged and no child sees them.
        WindowInsetsCompat view = ViewCompat.onApplyWindowInsets(v, insets);
        if (view.isConsumed()) {
            return view;
        } else {
            // The Rect is reused between calls rather than allocated on each dispatch.
            Rect padding = this.padding;
            padding.left = view.getSystemWindowInsetLeft();
            padding.top = view.getSystemWindowInsetTop();
            padding.right = view.getSystemWindowInsetRight();
            padding.bottom = view.getSystemWindowInsetBottom();
            int i = 0;

            // Keep the smallest inset any child reports on each side.
            for(int count = pager.getChildCount(); i < count; ++i) {
                // Every child receives the pager's result, not the previous child's output; for
                // example, a pager top of 48 with children returning 48 and 0 leaves a top of 0.
                WindowInsetsCompat result = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), view);
                padding.left = Math.min(result.getSystemWindowInsetLeft(), padding.left);
                padding.top = Math.min(result.getSystemWindowInsetTop(), padding.top);
                padding.right = Math.min(result.getSystemWindowInsetRight(), padding.right);
                padding.bottom = Math.min(result.getSystemWindowInsetBottom(), padding.bottom);
            }

            // Returns a copy of the pager's insets carrying the reduced values.
            return view.replaceSystemWindowInsets(this.padding.left, this.padding.top, this.padding.right, this.padding.bottom);
        }
    }
}
