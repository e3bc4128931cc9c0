package app.chat.header;

import androidx.lifecycle.d1_2;

import app.media.BaseActivity;
import dagger.hilt.android.internal.managers.a_2;

/**
 * Holds the component manager and the injected flag that ChannelActivityContextListener reads.
 */
public abstract class BaseChannelActivity<B extends a4.a_2> extends BaseActivity<B> implements kn.b_2 {
    public final Object componentLock;
    public volatile a_2 componentManager;
    public boolean injected;

    public BaseChannelActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so injection is in place before any later
        // callback.
        this.k(new ChannelActivityContextListener(this));
    }

    @Override
    public final Object K0() {
        // Double-checked locking: the volatile field plus the lock create the manager exactly
        // once, even when several threads call at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.K0();
    }

    @Override
    public final d1_2.b_2 X0() {
        return in.a_2.a(this, super.X0());
    }
}
