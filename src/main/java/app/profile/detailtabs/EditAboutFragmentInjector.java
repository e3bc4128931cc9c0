/*
 * Entry point that EditAboutFragmentBase casts its component to, used to inject EditAboutFragment.
 */
package app.profile.detailtabs;

import com.app.clivi.ui.profile.profiledetailtabs.EditAboutFragment;

public interface EditAboutFragmentInjector {

    void injectEditAboutFragment(EditAboutFragment editAboutFragment);

}
