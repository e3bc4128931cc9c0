/*
 * Adds Hilt injection to a fragment. The component comes from a FragmentComponentManager created
 * on first use under a lock. The first attach casts the component to TabInjector and this instance
 * to GameRecruitmentFragment, then injects, so that subclass is the only one that works here. The
 * context and layout inflater are wrapped through the component manager so that lookups from them
 * reach this fragment's component.
 */
package app.game.nav;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.media.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TabFragmentBase<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {

    /**
     * Volatile so the fast path in generatedComponent, which reads without the lock, sees a
     * completely initialised manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lazily created wrapper around the base context, shared by getContext and both attach
     * overloads.
     */
    public ContextWrapper contextWrapper;

    public final Object lock = new Object();

    /**
     * Set before the inject call, so injection runs at most once per instance even with repeated
     * or double attach callbacks.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only if the base context and the cached wrapper are both missing; the
        // wrapper stays valid after detach.
        return (super.getContext() == null && contextWrapper == null) ? null : (contextWrapper == null) ? contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) : contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // An IllegalStateException is thrown when a cached wrapper points at a different activity
        // from the one attaching now.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((TabInjector) generatedComponent()).inject((GameRecruitmentFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((TabInjector) generatedComponent()).inject((GameRecruitmentFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context on every call so inflated views resolve through this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

}
