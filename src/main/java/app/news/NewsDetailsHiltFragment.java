/*
 * Hilt injection base for the news details screen, generic over its view binding. It builds a
 * FragmentComponentManager on first use and a context wrapper from it, and hands that wrapper out
 * through getContext, onAttach and the layout inflater so dependency lookups from the context
 * reach this fragment's component. On attach it injects the fragment once via NewsDetailsInjector,
 * which the generated component must implement, and the subclass must be NewsDetailsFragment.
 */
package app.news;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.media.BaseFragment;

import com.app.clivi.ui.teams.teamdetails.news.NewsDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class NewsDetailsHiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * The ComponentManager that holds the component.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Yields null only before attach, when no host context and no wrapper exist; once created
        // the wrapper is cached and always returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Created lazily with double-checked locking on lock.
    protected FragmentComponentManager componentManager() {
        // The outer null test avoids locking after creation; the inner one, under the lock, stops
        // two threads that both saw null from each making a manager, and volatile publishes the
        // finished object to them.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, built over the default factory from the superclass, is used
        // when view models are requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // In case {@code #getContext} was called before {@code #onAttach}.
        if (contextWrapper != null) {
            // A wrapper created earlier by getContext must belong to the activity being attached,
            // otherwise checkState throws IllegalStateException.
            Preconditions.checkState(
                            FragmentComponentManager.findActivity(contextWrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments"
                                    + " should not be retained.");
        }
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        // The flag goes up before the injection call, so injection happens at most once per
        // instance even if both onAttach overloads run, and is not retried after a failure.
        if (!injected) {
            injected = true;
            ((NewsDetailsInjector) generatedComponent()).injectFragment((NewsDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
