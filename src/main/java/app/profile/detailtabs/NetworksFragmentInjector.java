/*
 * Entry point that NetworksFragmentBase casts its component to, used to inject NetworksFragment.
 */
package app.profile.detailtabs;

import com.app.clivi.ui.profile.profiledetailtabs.NetworksFragment;

public interface NetworksFragmentInjector {

    void injectNetworksFragment(NetworksFragment networksFragment);

}
