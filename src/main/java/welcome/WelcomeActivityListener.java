/*
 * Context-available listener that injects the owning activity the first time it fires, by casting
 * it to WelcomeActivity and calling the component's WelcomeActivityInjector.
 */
package welcome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.app.clivi.ui.welcome.WelcomeActivity;

public final class WelcomeActivityListener implements OnContextAvailableListener {
    public final BaseViewBindingActivity activity;

    public WelcomeActivityListener(BaseViewBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseViewBindingActivity baseViewBindingActivity = this.activity;
        if (baseViewBindingActivity.injected) {
            return;
        }
        // Set before injecting, so any later callback returns at the check above; an activity that
        // is not a WelcomeActivity fails the cast on the next line.
        baseViewBindingActivity.injected = true;
        ((WelcomeActivityInjector) baseViewBindingActivity.generatedComponent()).injectWelcomeActivity((WelcomeActivity) baseViewBindingActivity);
    }
}
