/*
 * Component method that injects a ResetPasswordFragment's dependencies.
 */
package resetpassword;

import com.app.clivi.ui.auth.resetpassword.ResetPasswordFragment;

public interface ResetPasswordInjector
{
  void injectResetPasswordFragment(ResetPasswordFragment fragment);
}
