/*
 * Injection entry point the generated component implements for SubscribeFragment.
 */
package app.home.support;

import com.app.clivi.ui.home.support.SubscribeFragment;

public interface SubscribeInjector {
    void injectFragment(SubscribeFragment fragment);
}
