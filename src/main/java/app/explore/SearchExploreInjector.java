/*
 * Declares the injection entry point that HiltSearchExploreBaseFragment calls to populate a
 * SearchExploreFragment.
 */
package app.explore;

import com.app.clivi.ui.explore.SearchExploreFragment;

public interface SearchExploreInjector {
    void inject(SearchExploreFragment fragment);
}
