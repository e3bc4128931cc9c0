/*
 * Injection hook that the edit profile base fragment's generated component is cast to and calls
 * once.
 */
package profile.myaccount.callbacks;

import com.app.clivi.ui.profile.settings.myaccount.EditProfileFragment;

public interface EditProfileInjector {
    void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
