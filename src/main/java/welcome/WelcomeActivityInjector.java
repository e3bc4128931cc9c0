/*
 * Method the activity's component is cast to, injecting a WelcomeActivity.
 */
package welcome;

import com.app.clivi.ui.welcome.WelcomeActivity;

public interface WelcomeActivityInjector {
    void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
