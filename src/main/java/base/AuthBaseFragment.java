/*
 * Both attach callbacks go through initializeComponentContext and inject, so whichever runs first
 * creates the one context wrapper and performs the single injection. The Hilt component, made on
 * first use by generatedComponent, sits behind injection, the view-model factory and every wrapped
 * context or inflater the fragment hands out.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.media.BaseFragment;

import com.app.clivi.ui.auth.forgotpassword.ForgotPasswordFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of ForgotPasswordFragment: builds the fragment component lazily, wraps the host
 * context and injects the fragment once.
 */
public abstract class AuthBaseFragment<B extends ViewBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile pairs with the unlocked first check in generatedComponent, so another thread sees
     * the manager only once it is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so reattaching the same instance does not inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host yet and no wrapper, callers get null, as they would from an unattached
        // fragment.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to an activity other than the one the wrapper was built for, as
        // happens when a Hilt fragment is retained.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, so super.getContext() is the host context when the wrapper is
        // created.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets the views it inflates reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    private void inject() {
        if (!injected) {
            // The flag is set before injecting. The cast requires this instance to be a
            // ForgotPasswordFragment and the component to implement ForgotPasswordInjector.
            injected = true;
            ((ForgotPasswordInjector) generatedComponent()).injectForgotPasswordFragment((ForgotPasswordFragment) this);
        }
    }
}
