/*
 * Abstract view-binding fragment base that gives its subclass a Hilt fragment component. Attaching
 * creates one context wrapper and performs member injection once, through
 * PrivacySecurityFragmentInjector with this fragment cast to PrivacySecurityFragment. getContext
 * and onGetLayoutInflater return component-aware wrappers, and the default ViewModel factory is
 * delegated to Hilt's fragment factory. All paths share one component manager created on demand.
 * An instance that is not a PrivacySecurityFragment throws ClassCastException on its first attach.
 */
package app.faq;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.media.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.app.clivi.ui.profile.settings.helpcenter.PrivacySecurityFragment;


public abstract class BaseWebFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Set once inside componentLock by generatedComponent; volatile so readers outside the lock
     * never see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching; otherwise the
        // state check throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            // Created only on the first attach and kept for the life of the fragment.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Marked before injecting, so only the first of the two attach callbacks reaches the
        // injector.
        if (!this.injected) {
            this.injected = true;
            ((PrivacySecurityFragmentInjector) generatedComponent()).injectPrivacySecurityFragment((PrivacySecurityFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((PrivacySecurityFragmentInjector) generatedComponent()).injectPrivacySecurityFragment((PrivacySecurityFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and no wrapper the fragment is unattached, and null is returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        // Covers a getContext call that arrives after the base context exists but before onAttach
        // built the wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater n2 = super.onGetLayoutInflater(bundle);
        // Wrapping the base inflater's context lets views inflated by this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(n2, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the common path lock-free and still creates exactly one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
