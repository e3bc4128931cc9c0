/*
 * Base activity that builds its Hilt component manager lazily and once, and has Hilt supply its
 * default view-model factory. Injection is not done here: the constructor registers
 * OnContextAvailableCallback, which injects the first time a context becomes available.
 */
package app.feed;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.media.BaseActivity;

public abstract class InjectableActivity<B extends ViewBinding>
        extends BaseActivity<B>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes only a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by OnContextAvailableCallback so that injection runs at most once per instance.
     */
    public boolean injected = false;


    public InjectableActivity() {
        addOnContextAvailableListener(new OnContextAvailableCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check, made under componentLock, stops two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
