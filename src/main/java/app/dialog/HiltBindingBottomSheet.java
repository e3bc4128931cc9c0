/*
 * Hilt integration base for a binding dialog. It wraps the fragment's context and layout inflater
 * through FragmentComponentManager, so lookups made from them resolve against this fragment's Hilt
 * component. It also routes the default view-model factory through Hilt. On the first attach it
 * builds the component lazily and injects the instance through SuperCommentInjector. The shared
 * state is a context wrapper created on first need, a component manager built once, and an
 * injected flag that keeps injection to a single run.
 */
package app.dialog;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;
import app.media.BaseBindingDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBindingBottomSheet<B extends ViewBinding> extends BaseBindingDialog<B> implements GeneratedComponentManager<Object> {
    /**
     * Built lazily from the superclass context and then reused; nothing here resets it.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when onAttach runs more than once, for example when both overloads
     * run for one attach.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only before any context exists; once the wrapper is built it keeps being
        // returned even if the superclass context later becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment must not be attached to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built after the check, so the check compares against the wrapper from an
        // earlier attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
        if (!injected) {
            injected = true;
            // The generated component must implement SuperCommentInjector, and the instance must
            // be a SuperCommentDialog, or these casts throw ClassCastException.
            SuperCommentInjector injector = (SuperCommentInjector) generatedComponent();
            injector.inject((SuperCommentDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not verify the host activity.
        if (contextWrapper == null) {
            Context context1 = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context1, this);
        }
        if (!injected) {
            injected = true;
            SuperCommentInjector injector = (SuperCommentInjector) generatedComponent();
            injector.inject((SuperCommentDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated for this dialog can reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // The component manager is created once, guarded by double-checked locking.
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
}
