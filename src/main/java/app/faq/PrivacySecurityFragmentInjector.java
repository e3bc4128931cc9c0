/*
 * Injection method the fragment's Hilt component is cast to for a PrivacySecurityFragment.
 */
package app.faq;

import com.app.clivi.ui.profile.settings.helpcenter.PrivacySecurityFragment;

public interface PrivacySecurityFragmentInjector {
    void injectPrivacySecurityFragment(PrivacySecurityFragment privacySecurityFragment);
}
