/*
 * Injection entry point the generated component implements for NewsDetailsFragment.
 */
package app.news;

import com.app.clivi.ui.teams.teamdetails.news.NewsDetailsFragment;

public interface NewsDetailsInjector {
    void injectFragment(NewsDetailsFragment fragment);
}
