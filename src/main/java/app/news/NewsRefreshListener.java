package app.news;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.clivi.ui.teams.teamdetails.news.NewsFragment;
import com.app.clivi.ui.teams.teamdetails.news.TeamNewsViewModel;

import util.Intrinsics;

import layouts.NewsBinding;

import binding.ViewBinding;

/**
 * Swipe handler that shows the spinner and reloads the team's news.
 */
public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsFragment fragment;

    public NewsRefreshListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NewsFragment newsFragment = fragment;
        int i = NewsFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(newsFragment, "this$0");
        ViewBinding binding = newsFragment.binding;
        // The binding must still exist, so a refresh after the view is torn down fails the null
        // check here.
        Intrinsics.checkNotNull(binding);
        ((NewsBinding)binding).swipeRefreshLayout.setRefreshing(true);
        TeamNewsViewModel viewModel = newsFragment.getViewModel();
        String str = newsFragment.teamId;
        // The team id is required; a refresh before it is set fails this check.
        Intrinsics.checkNotNull(str);
        // Passes false and true as the two flags, with mask 2 telling the defaults helper which
        // argument to fill with its default.
        TeamNewsViewModel.loadNews$default(viewModel, str, false, true, 2);
    }
}
