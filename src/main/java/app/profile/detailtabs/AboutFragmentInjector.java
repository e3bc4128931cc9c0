/*
 * Entry point that AboutFragmentBase casts its component to, used to inject AboutFragment fields.
 */
package app.profile.detailtabs;

import com.app.clivi.ui.profile.profiledetailtabs.AboutFragment;

public interface AboutFragmentInjector {

    void injectAboutFragment(AboutFragment aboutFragment);

}
