/*
 * Abstract view-binding activity base that hooks Hilt injection into the context-available
 * callback and keeps a lazily created activity component manager. WelcomeActivityListener reads
 * the injected flag and calls generatedComponent to inject once, and the default ViewModel factory
 * is routed through Hilt's activity factory.
 */
package welcome;

import app.media.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for WelcomeActivity. Injection is set up by the listener given to addOnContextAvailableListener at construction, not in
 * a lifecycle method.
 */
public abstract class BaseViewBindingActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use under componentLock; volatile so the unlocked null check sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by WelcomeActivityListener to keep injection to one run.
     */
    public boolean injected = false;

    public BaseViewBindingActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new WelcomeActivityListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates exactly one manager without locking on later calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
