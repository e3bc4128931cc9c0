/*
 * Connects the CreateInstantFragment subclass to its dependency-injection component. On attach,
 * initializeComponentContext wraps the host context once. injectIfNecessary then fetches the
 * component through generatedComponent, whose manager is built lazily under componentLock, casts
 * it to CreateInstantInjector and injects the fragment. getContext hands out the same wrapper, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 */
package app.createinstant;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.media.BaseFragment;

import com.app.clivi.ui.home.createinstant.CreateInstantFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link CreateInstantFragment}: gives the fragment its component context and
 * injects it once it is attached.
 */
public abstract class CreateInstantHiltFragment<B extends ViewBinding>
        extends BaseFragment<B> implements GeneratedComponentManager {
    // Note: Marked volatile to enable double checked locking for singleton
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Set before inject runs, so injection happens at most once per instance, even if inject
     * throws.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the check inside the lock
        // stops two threads that both saw null from building two managers.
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
        // Returns null only before the first attach; once the wrapper exists it is returned even
        // if the superclass context is later null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach the new activity must be the one behind the cached wrapper, or
        // checkState throws, because the wrapper and the injected fields would still belong to the
        // old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    // Note that this method is called when a Fragment is attached to an Activity.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If both onAttach overloads run for one attach, the null check in
        // initializeComponentContext and the injected flag stop a second wrapper or a second
        // injection.
        initializeComponentContext();
        injectIfNecessary();
    }

    // Wraps the inflater so that views inflated by this fragment see the component context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
        }
    }

    private void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((CreateInstantInjector) generatedComponent()).inject((CreateInstantFragment) this);
        }
    }
}
