/*
 * AuthBaseFragment's inject step calls the one method here, passing itself cast to
 * ForgotPasswordFragment.
 */
package base;

import com.app.clivi.ui.auth.forgotpassword.ForgotPasswordFragment;

/**
 * Implemented by the Hilt component; AuthBaseFragment casts its component to this to inject
 * itself.
 */
public interface ForgotPasswordInjector {
    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
