/*
 * Injection entry point the generated component implements for NewsFragment.
 */
package app.news;

import com.app.clivi.ui.teams.teamdetails.news.NewsFragment;

public interface NewsInjector {
    void injectFragment(NewsFragment fragment);
}
