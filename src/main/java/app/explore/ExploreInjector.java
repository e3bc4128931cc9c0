/*
 * Declares the injection entry point that HiltExploreBaseFragment calls to populate an
 * ExploreFragment.
 */
package app.explore;

import com.app.clivi.ui.explore.ExploreFragment;

public interface ExploreInjector {
    void inject(ExploreFragment fragment);
}
