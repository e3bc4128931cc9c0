/*
 * Base for view-bound fragments that take part in Hilt injection. It lazily creates one
 * FragmentComponentManager, and it wraps the fragment's context so getContext and layout inflation
 * both go through a Hilt context wrapper. It injects the fragment once, when it is first attached:
 * each onAttach builds the wrapper and then injects. getContext builds the wrapper on demand once
 * a base context exists.
 */
package app.auth;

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

import com.app.clivi.ui.auth.missinginfo.MissingInfoFragment;


public abstract class HiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    /** @Nullable */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while nothing is attached and no wrapper was ever built; once built,
        // the wrapper is returned even if the base context is later gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }

        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // A re-attach must come back to the same activity the wrapper was built for; any other
        // activity fails the state check below.
        if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnCreateLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a Hilt context wrapper built from the parent
        // inflater and this fragment, not the raw context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnCreateLayoutInflater, this));
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    private void injectIfNecessary() {
        // The flag is set before the injector call, so injection runs at most once even if attach
        // happens more than once.
        if (!this.injected) {
            this.injected = true;
            ((MissingInfoInjector) generatedComponent()).injectMissingInfoFragment((MissingInfoFragment) this);
        }
    }
}
