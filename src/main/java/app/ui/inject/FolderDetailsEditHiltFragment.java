/*
 * Base class for FolderDetailsEditFragment that connects its view-binding fragment to Hilt. The
 * component comes lazily from generatedComponent. The first onAttach overload to run injects the
 * subclass through FolderDetailsEditInjector and sets injected so injection happens once.
 * getContext, onGetLayoutInflater and the default ViewModel factory return Hilt wrappers, so
 * inflated views and ViewModels can draw on the same component.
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


import com.app.clivi.ui.profile.FolderDetailsEditFragment;


import app.media.BaseFragment;

public abstract class FolderDetailsEditHiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, and nothing here resets it, so after a detach getContext keeps
     * returning this wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it outside componentLock and must see a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking on every call; the inner one catches a manager built by
        // another thread while this one waited.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is neither a host context nor a wrapper, so null is returned.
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
        // Rejects reattachment to a different activity with IllegalStateException, since the
        // existing wrapper and component were built for the first one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((FolderDetailsEditInjector) generatedComponent()).injectFolderDetailsEditFragment((FolderDetailsEditFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The flag keeps injection to a single call even if both overloads run.
        if (!this.injected) {
            this.injected = true;
            ((FolderDetailsEditInjector) generatedComponent()).injectFolderDetailsEditFragment((FolderDetailsEditFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
