/*
 * Injection hook that the my account base fragment's generated component is cast to and calls
 * once.
 */
package profile.myaccount.callbacks;

import com.app.clivi.ui.profile.settings.myaccount.MyAccountFragment;

public interface MyAccountInjector {
    void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
