/*
 * Injection entry point the generated component implements for AddNewsFragment.
 */
package app.news;

import com.app.clivi.ui.teams.teamdetails.news.AddNewsFragment;

public interface AddNewsInjector {
    void injectFragment(AddNewsFragment fragment);
}
