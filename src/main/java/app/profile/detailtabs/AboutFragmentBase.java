/*
 * Gives AboutFragment its Hilt wiring. It owns a fragment component built on first use, wraps the
 * host context and layout inflater so lookups reach that component, and sends view model creation
 * through Hilt's fragment factory. On the first attach through either onAttach overload, it makes
 * sure the context wrapper exists and then asks the component to inject this instance as an
 * AboutFragment. The attach, context and component methods share the component manager, the
 * wrapped context and the injected flag, and getContext returns null until the fragment is
 * attached.
 */
package app.profile.detailtabs;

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


import com.app.clivi.ui.profile.profiledetailtabs.AboutFragment;

import app.media.BaseFragment;

public abstract class AboutFragmentBase<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {

    /**
     * Wrapped host context, built on first attach or on the first getContext call that finds a
     * host context, then reused; null before attach.
     */
    public ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the injection call, so injection runs at most once per instance even when both
     * onAttach overloads run for one attach.
     */
    public boolean injected;

    public AboutFragmentBase() {
        componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach both sources are null, so callers get null instead of a wrapper around
        // nothing.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        if (componentContext == null) {
            final Context super1 = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(super1, this);
        }
        return (Context)componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models and hands every other request to the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext2 = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // which means the same instance was attached to a new host; only this overload checks
        // this.
        Preconditions.checkState(componentContext2 == null || FragmentComponentManager.findActivity((Context)componentContext2) == (Context)activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            final Context super1 = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(super1, this);
        }
        // Flag first, then inject; the cast throws ClassCastException if the concrete subclass is
        // not AboutFragment.
        if (!this.injected) {
            this.injected = true;
            ((AboutFragmentInjector)this.generatedComponent()).injectAboutFragment((AboutFragment)this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, there is no host check here; the wrapper is made only if
        // none exists yet.
        if (this.componentContext == null) {
            final Context super1 = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(super1, this);
        }
        if (!this.injected) {
            this.injected = true;
            ((AboutFragmentInjector)this.generatedComponent()).injectAboutFragment((AboutFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Rebuilds the inflater around a Hilt context wrapper so that views inflated for this
        // fragment can reach its component.
        return LayoutInflater.from((Context)FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
