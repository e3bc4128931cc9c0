/*
 * Called by BaseHiltFragment on first attach to inject a SignInFragment.
 */
package app.ui.callbacks;

import com.app.clivi.ui.auth.signin.SignInFragment;

public interface SignInFragmentInjector {
    void injectInto(SignInFragment fragment);
}
