/*
 * Declares the one call the component uses to inject a WelcomeFragment.
 */
package app.di.welcome;

import com.app.clivi.ui.auth.welcome.WelcomeFragment;

public interface WelcomeFragmentInjector {
    void inject(WelcomeFragment welcomeFragment);
}
