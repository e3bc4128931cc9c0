/*
 * Entry point that EditNetworksFragmentBase casts its component to, used to inject
 * EditNetworksFragment.
 */
package app.profile.detailtabs;

import com.app.clivi.ui.profile.profiledetailtabs.EditNetworksFragment;

public interface EditNetworksFragmentInjector {

    void injectEditNetworksFragment(EditNetworksFragment editNetworksFragment);

}
