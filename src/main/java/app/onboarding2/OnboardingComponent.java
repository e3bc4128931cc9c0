/*
 * Declares the inject call that OnboardingInjectionListener makes for OnboardingActivity.
 */
package app.onboarding2;

import com.app.clivi.ui.onboarding.splash.OnboardingActivity;

public interface OnboardingComponent {
  void inject(OnboardingActivity activity) ;
}
