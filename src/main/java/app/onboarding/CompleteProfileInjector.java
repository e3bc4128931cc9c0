/*
 * Injection hook that OnboardingHiltFragment's component uses to fill a CompleteProfileFragment on
 * its first attach.
 */
package app.onboarding;

import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileFragment;

public interface CompleteProfileInjector {
    void injectCompleteProfileFragment(CompleteProfileFragment fragment);
}
