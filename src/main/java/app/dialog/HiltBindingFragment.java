/*
 * Hilt integration base for a binding dialog that injects itself as a PromoteBottomSheet through
 * FragmentInjector. Context and layout inflater are wrapped by FragmentComponentManager so that
 * lookups made through them reach this fragment's component. View models get Hilt's fragment
 * factory layered over the superclass default. On the first attach the wrapper is created if
 * missing, the component is built once under a lock, and injection runs a single time, guarded by
 * the injected flag.
 */
package app.dialog;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;
import app.media.BaseBindingDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBindingFragment<B extends ViewBinding> extends BaseBindingDialog<B> implements GeneratedComponentManager<Object> {
    /**
     * Kept after first creation and reused by getContext and both onAttach overloads.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach call does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Stays null only until a superclass context is available or a wrapper has been built.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment must not be attached to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
        if (!injected) {
            injected = true;
            // The component must implement FragmentInjector and the instance must be a
            // PromoteBottomSheet, or ClassCastException is thrown.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((PromoteBottomSheet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No host-activity check is made on this path, unlike the Activity overload.
        if (contextWrapper == null) {
            Context context1 = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context1, this);
        }
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((PromoteBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater resolve against the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // The component manager is created once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the component from the single manager built above.
        return componentManager.generatedComponent();
    }
}
