/*
 * Injection entry point the generated component implements for PremiumSupportFragment.
 */
package app.home.support;

import com.app.clivi.ui.home.support.PremiumSupportFragment;

public interface PremiumSupportInjector {
    void injectFragment(PremiumSupportFragment fragment);
}
