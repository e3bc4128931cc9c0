/*
 * Member-injection hook that fills a HomeActivity's dependencies from a component.
 */
package app.feed;

import com.app.clivi.ui.home.HomeActivity;

public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
