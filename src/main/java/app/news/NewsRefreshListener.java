/*
 * Handles a swipe-to-refresh on the team news screen by turning on the refresh spinner and asking
 * the view model to reload that team's news.
 */
package app.news;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.clivi.ui.teams.teamdetails.news.NewsFragment;
import com.app.clivi.ui.teams.teamdetails.news.TeamNewsViewModel;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentNewsBinding;

import androidx.viewbinding.ViewBinding;

public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsFragment fragment;

    public NewsRefreshListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NewsFragment newsFragment = fragment;
        Intrinsics.checkNotNullParameter(newsFragment, "this$0");
        ViewBinding binding = newsFragment.getBinding();
        // Both the binding and the team id must be non-null here; either being null makes
        // checkNotNull throw NullPointerException instead of refreshing.
        Intrinsics.checkNotNull(binding);
        ((FragmentNewsBinding) binding).swNews.setRefreshing(true);
        TeamNewsViewModel viewModel = newsFragment.getViewModel();
        String str = newsFragment.getTeamId();
        Intrinsics.checkNotNull(str);
        // Reloads the first page (not a further page) with the loader shown.
        viewModel.loadNews(str, false, true);
    }
}
