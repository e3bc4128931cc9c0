package welcome;

import app.media.BaseActivity;

import androidx.lifecycle.d1_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for WelcomeActivity. Injection is set up by the listener given to k at construction, not in
 * a lifecycle method.
 */
public abstract class BaseViewBindingActivity<B extends a4.a_2> extends BaseActivity<B> implements kn.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseViewBindingActivity() {
        // The listener keeps a reference to this instance and uses its injected flag.
        k(new WelcomeActivityListener(this));
    }

    @Override
    public final d1_2.b_2 X0() {
        return DefaultViewModelFactories.getActivityFactory(this, super.X0());
    }

    @Override
    public final Object K0() {
        // Double-checked lazy creation. The volatile field and the lock give one manager per
        // activity.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.K0();
    }
}
