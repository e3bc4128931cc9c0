/*
 * Hilt base for the channel list fragment. On attach it builds a context wrapper once and injects
 * the fragment a single time through the component, which is created lazily under a lock.
 * getContext and the layout inflater hand out wrapped contexts, and view models come from Hilt's
 * fragment factory. Injection happens only from onAttach, so fields filled by injection are
 * unavailable before the fragment is attached.
 */
package app.chat.header;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.media.BaseFragment;
import com.app.clivi.ui.chat.ChannelListFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseChannelListFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    public BaseChannelListFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second attach of the same fragment skips
            // injection.
            this.injected = true;
            ((ChannelListFragmentInjector) this.generatedComponent()).injectChannelListFragment((ChannelListFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The same lazy double-checked creation as the activities: a volatile read outside the
        // lock, then a second check inside it.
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
        // Stays null until the fragment has a context; once the wrapper exists it is returned even
        // if super.getContext() is null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // A wrapper built for an earlier Activity fails the checkState, because the fragment
        // must not carry its wrapper over to a new Activity.
        if (this.contextWrapper == null
                || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        // Example: attached to activity A, detached, then attached to B. The wrapper still
        // resolves to A, so sameActivity is false and checkState throws with this message.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check and only builds the wrapper and injects.
        this.initializeContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent inflater's context anew, so views this fragment inflates get
        // the component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeContext() {
        // Built only once, so the context check in onAttach(Activity) compares against the first Activity.
        if (this.contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext would re-enter
            // initializeContext before the field is set.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
