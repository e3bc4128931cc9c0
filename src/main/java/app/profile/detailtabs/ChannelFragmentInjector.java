/*
 * Entry point that ChannelFragmentBase casts its component to, used to inject
 * TabProfilePostFragment.
 */
package app.profile.detailtabs;

public interface ChannelFragmentInjector {

    void injectTabProfilePostFragment(TabProfilePostFragment tabProfilePostFragment);

}
