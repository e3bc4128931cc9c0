/*
 * Loads more of the home feed while scrolling: each scroll of the home NestedScrollView compares
 * the last child's bottom with the bottom of the visible window, and asks the HomeFragment's view
 * model for the next page when the two meet.
 */
package app.forum;

import androidx.core.widget.NestedScrollView;

import com.app.clivi.ui.home.HomeFragment;

import app.binding.FragmentHomeBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of the listener: the home feed's scroll listener. switching_field chooses the
 * behaviour and target is the object it acts on, cast to the type that behaviour expects.
 */
public final class MultiEventListener implements NestedScrollView.OnScrollChangeListener {
    public final int switching_field;
    public final Object target;

    /**
     * i picks the branch, and obj must have the type that branch casts to, or a ClassCastException
     * is thrown when the event fires.
     */
    public MultiEventListener(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        // The HomeFragment branch ignores the view apart from this null check.
        Intrinsics.checkNotNullParameter(v, "$noName_0");
        // The binding is cast without a check and must be a FragmentHomeBinding.
        FragmentHomeBinding binding = (FragmentHomeBinding) homeFragment.getBinding();
        NestedScrollView feedContainer = binding.nsvMainHome;
        // Bottom edge of the last child; throws if the container has no children, because
        // getChildAt(-1) returns null.
        int feedBottom = feedContainer.getChildAt(feedContainer.getChildCount() - 1).getBottom();
        // Example: a last-child bottom of 2400, scrollY 1600 and height 800 leave a gap of 0 and
        // trigger the load, while scrollY 1599 leaves 1 and does nothing, so only an exact match
        // fires.
        int feedHeight = feedContainer.getHeight();
        // scrolled to the very bottom: load the next page (the view model pages only while more
        // pages are known to exist)
        if (feedBottom - (feedContainer.getScrollY() + feedHeight) == 0) {
            homeFragment.homeViewModel.loadFeed(false, true);
        }
    }
}
