/*
 * Applies one page of home feed results to the home screen. Each emission is a Triple of the post
 * list, the total count and an optional page index. A pending pull-to-refresh first clears the old
 * posts; then the new posts are appended and the counts stored. The root layout then switches
 * between the empty state and content, and launchFeedListObserve runs last.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.home.HomeFragment;

import app.binding.FragmentHomeBinding;

import java.util.List;

/**
 * The app's part of the shared LiveData observer: the home feed's pages. type picks the screen
 * and the shape of the emitted value.
 */
public final class HomeObserver implements Observer<Object> {
    public final int type;
    public final Object target;

    public HomeObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        kotlin.Triple triple = (kotlin.Triple) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The binding is cast to FragmentHomeBinding and used without a check, so a null binding
        // throws at the refresh check.
        FragmentHomeBinding binding = (FragmentHomeBinding) homeFragment.getBinding();
        // A pull-to-refresh in progress means the old page is dropped before appending the
        // new one.
        if (binding.swRefreshDataFeedList.isRefreshing()) {
            // For example, a refresh that returns no posts clears the feed, so the checks below
            // fetch the unread count and the wallet and then show the empty state.
            homeFragment.clearFeedItems();
            binding.swRefreshDataFeedList.setRefreshing(false);
        }
        // The first page (an empty feed) also fetches the unread count and the wallet, as
        // setupViews does when the screen comes back to a feed it holds.
        if (homeFragment.isFeedEmpty()) {
            HomeFeedLaunchesKt.launchUnreadCount(homeFragment);
            homeFragment.homeViewModel.getWalletData();
        }
        // 8 is View.GONE, which hides the loading indicator once any page arrives.
        binding.progressView.setVisibility(8);
        homeFragment.appendFeedItems((List) triple.getFirst());
        Object obj2 = triple.getSecond();
        // The total count must be non-null; the page index is optional and kept unchanged
        // when absent.
        Intrinsics.checkNotNull(obj2);
        homeFragment.setTotalCount(((Number) obj2).intValue());
        // The third value must be an Integer or null; any other Number type fails this cast.
        Number number = (Integer) triple.getThird();
        if (number != null) {
            homeFragment.setPageIndex(number.intValue());
        }
        // Checked again after appending, so the empty state shows only if the new page
        // also had no items.
        if (homeFragment.isFeedEmpty()) {
            ApiViewStateConstraintLayout apiViewStateConstraintLayout = binding.rootFeedList;
            Intrinsics.checkNotNullExpressionValue(apiViewStateConstraintLayout, "binding.rootFeedList");
            apiViewStateConstraintLayout.showEmptyState(R.drawable.ic_no_record, null, null, homeFragment.getString(R.string.no_record_found), null, null, false);
        } else {
            ApiViewStateConstraintLayout apiViewStateConstraintLayout2 = binding.rootFeedList;
            Intrinsics.checkNotNullExpressionValue(apiViewStateConstraintLayout2, "binding.rootFeedList");
            apiViewStateConstraintLayout2.showContent(kotlin.collections.CollectionsKt.emptyList());
        }
        // Called on every emission, after the view state is settled.
        HomeFeedLaunchesKt.launchFeedListObserve(homeFragment);
    }
}
