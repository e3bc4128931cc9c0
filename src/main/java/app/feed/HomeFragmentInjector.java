/*
 * Member-injection hook that fills a HomeFragment's dependencies from a component.
 */
package app.feed;

import com.app.clivi.ui.home.HomeFragment;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
