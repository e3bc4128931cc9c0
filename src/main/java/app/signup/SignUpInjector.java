/*
 * Injection entry point through which SignUpFragment receives its dependencies.
 */
package app.signup;

import com.app.clivi.ui.auth.signup.SignUpFragment;

public interface SignUpInjector {
    void inject(SignUpFragment fragment);
}
