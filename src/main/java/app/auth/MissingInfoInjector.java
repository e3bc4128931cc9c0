/*
 * Member-injection hook for MissingInfoFragment, called by HiltFragment on its generated
 * component.
 */
package app.auth;

import com.app.clivi.ui.auth.missinginfo.MissingInfoFragment;

public interface MissingInfoInjector {
    void injectMissingInfoFragment(MissingInfoFragment missingInfoFragment);
}
