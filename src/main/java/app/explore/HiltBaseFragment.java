/*
 * Supplies Hilt dependency injection for AllHashtagFragment, which must be the concrete subclass
 * because onAttach casts this to it. A fragment component manager is created lazily and shared,
 * the fragment context is wrapped once and reused, and injection runs on the first onAttach only.
 * getContext, onGetLayoutInflater and the default ViewModel factory are routed through Hilt
 * wrappers so views and view models draw on the same component.
 */
package app.explore;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.ui.explore.AllHashtagFragment;

import app.media.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<B extends ViewBinding> extends BaseFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards injection so repeated attaches, through either onAttach overload, inject only once
     * per instance.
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

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and no wrapper was ever made; once
        // created, the wrapper is returned even after detachment.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects reattachment to a different activity, because the cached wrapper stays tied to
        // the first one.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
        if (!injected) {
            // The flag is set before inject runs, so an exception thrown inside injection is not
            // retried on a later attach.
            injected = true;
            ((AllHashtagInjector) generatedComponent()).inject((AllHashtagFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            Context context2 = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context2, this);
        }
        if (!injected) {
            injected = true;
            ((AllHashtagInjector) generatedComponent()).inject((AllHashtagFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
