/*
 * When the context becomes available, injects the activity through its generated component once.
 * The shared injected flag is set before inject runs, so later callbacks skip injection even if
 * inject throws.
 */
package app.onboarding2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.app.clivi.ui.onboarding.splash.OnboardingActivity;

/**
 * The class is aimed for injection purposes
 */
public final class OnboardingInjectionListener implements OnContextAvailableListener {
  public final HiltOnboardingActivity activity;

  public OnboardingInjectionListener(HiltOnboardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((OnboardingComponent) this.activity.generatedComponent()).inject((OnboardingActivity) this.activity);
    }
  }
}
