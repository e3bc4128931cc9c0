package welcome;

import com.app.clivi.ui.welcome.WelcomeActivity;

/**
 * Injects the activity through its component, which must be a WelcomeActivity or the cast throws.
 */
public final class WelcomeActivityListener implements c.b_2 {
    public final BaseViewBindingActivity activity;

    public WelcomeActivityListener(BaseViewBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        BaseViewBindingActivity baseViewBindingActivity = this.activity;
        // Later calls return early, so dependencies are never injected twice.
        if (baseViewBindingActivity.injected) {
            return;
        }
        baseViewBindingActivity.injected = true;
        ((WelcomeActivityInjector) baseViewBindingActivity.K0()).injectWelcomeActivity((WelcomeActivity) baseViewBindingActivity);
    }
}
