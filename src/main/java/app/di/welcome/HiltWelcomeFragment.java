/*
 * Gives a fragment that is also a WelcomeFragment field injection from a Hilt component, which a
 * FragmentComponentManager creates lazily in generatedComponent. On first attach the fragment
 * builds a context wrapper tied to itself, then injects itself once through
 * WelcomeFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts, and view
 * models are created through Hilt's fragment factory.
 */
package app.di.welcome;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.media.BaseFragment;

import com.app.clivi.ui.auth.welcome.WelcomeFragment;


/**
 * Base class that gives WelcomeFragment non-constructor injection.
 */
public abstract class HiltWelcomeFragment<B extends ViewBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {

    /**
     * Built on first attach or first getContext call with a base context, then reused; nothing
     * here resets it.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set to true before inject runs, so a later attach through either overload does not inject a
     * second time.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer read skips the lock once the manager exists, and the
        // inner read stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A stored wrapper is returned even when super.getContext() is now null, for example after
        // detach; null comes back only when neither exists.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories, which returns the factory
        // used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // set directly instead of calling super.f2
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeated attach is accepted only for the activity the stored wrapper resolves to; any
        // other activity makes checkState throw IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Both casts must hold: the component must implement WelcomeFragmentInjector and this
        // instance must be a WelcomeFragment, or ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((WelcomeFragmentInjector) generatedComponent()).inject((WelcomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((WelcomeFragmentInjector) generatedComponent()).inject((WelcomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the superclass inflater in a new fragment-bound wrapper, so inflated
        // views see a context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
