/*
 * Hilt component contract that HiltBindingFragment uses to inject a WalkthroughFragment.
 */
package app.walkthrough;

import com.app.clivi.ui.onboarding.walkthrough.WalkthroughFragment;

public interface WalkthroughInjector {
  void inject(WalkthroughFragment walkthroughFragment);
}
