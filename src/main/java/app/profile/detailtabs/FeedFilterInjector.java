/*
 * Entry point that FeedFilterFragmentBase casts its component to, used to inject
 * TabProfileInstantFragment.
 */
package app.profile.detailtabs;

public interface FeedFilterInjector {

    void injectTabProfileInstantFragment(TabProfileInstantFragment tabProfileInstantFragment);

}
