/*
 * Makes the team notifications tab a Hilt fragment. getContext and onGetLayoutInflater hand out
 * context wrappers tied to this fragment, and generatedComponent builds its
 * FragmentComponentManager on first use. Whichever onAttach runs first creates the context wrapper
 * and injects TeamNotificationListFragment through AppFragmentComponent. Every override is final,
 * so subclasses keep this wiring.
 */
package app.notification;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.di.AppFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.media.BaseFragment;

/**
 * Hilt base of the team notifications tab: its component, the wrapped context and the view model
 * factory; the component injects the tab once it is attached.
 */
public abstract class FollowedGamesAdapter extends BaseFragment<ViewBinding> implements GeneratedComponentManager<Object> {
    /**
     * Made on the first getContext or attach and then reused; onAttach(Activity) checks which
     * activity it belongs to.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Never reset, so a reattached instance is not injected again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer null check avoids locking once the manager is set; the inner one prevents a
        // duplicate under contention.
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
        // Before the fragment is attached, this returns null rather than a wrapper around a null
        // context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        // Built once, so every later call returns the same wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's, so view models requested by the tab are created
        // through Hilt, which falls back to the default factory for other classes.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper tied to another activity means a stale retained fragment, so the state check
        // throws.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            // Wraps super.getContext(), the host's own context, not this class's override.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The flag is set first, so only the first of the attach callbacks performs injection.
        if (!this.injected) {
            // The injection call below casts this to TeamNotificationListFragment, so it holds
            // only for that subclass; any other subclass throws ClassCastException there.
            this.injected = true;
            ((AppFragmentComponent) generatedComponent()).injectTeamNotificationListFragment((TeamNotificationListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // When the host has an activity, super.onAttach(context) has already run
        // onAttach(Activity) above, so this check and the injection check find their work done.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((AppFragmentComponent) generatedComponent()).injectTeamNotificationListFragment((TeamNotificationListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each inflater gets a new wrapper so inflated views can reach this fragment's Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
