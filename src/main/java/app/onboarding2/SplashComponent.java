/*
 * Declares the inject call HiltSplashFragment's attach callbacks make for SplashFragment.
 */
package app.onboarding2;

import com.app.clivi.ui.onboarding.splash.SplashFragment;

public interface SplashComponent  {
  void inject(SplashFragment fragment);
}
