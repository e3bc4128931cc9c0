/*
 * Base class for FolderDetailsListFragment that hooks its view-binding fragment into Hilt. On the
 * first onAttach, whichever overload runs, the lazily built component from generatedComponent
 * injects the subclass via FolderDetailsListInjector, and injected blocks any repeat. The context,
 * layout inflater and default ViewModel factory it exposes are Hilt wrappers around the fragment's
 * own, so inflated views and ViewModels can be injected from the same component.
 */
package app.ui.inject;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.app.clivi.ui.profile.FolderDetailsListFragment;


import app.media.BaseFragment;

public abstract class FolderDetailsListHiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Wraps the host context once and is reused afterwards, including after the host context
     * becomes null.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Only ever written true, so injection happens on the first attach and never again for this
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock, so threads that raced past the first check still
                // share one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is this one; a different
        // activity throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((FolderDetailsListInjector) generatedComponent()).injectFolderDetailsListFragment((FolderDetailsListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Repeats the once-only injection so it happens whichever overload is called first.
        if (!this.injected) {
            this.injected = true;
            ((FolderDetailsListInjector) generatedComponent()).injectFolderDetailsListFragment((FolderDetailsListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater uses a wrapper around the parent inflater's context, so views it inflates
        // can look up this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
