/*
 * Hilt integration base for a binding dialog that injects itself as a VoiceChatDialog. getContext
 * and the layout inflater are wrapped by FragmentComponentManager so they resolve against this
 * fragment's component. The default view-model factory goes through Hilt's fragment factory. On
 * the first attach, either onAttach overload creates the wrapper if needed, builds the component
 * once, and runs injection. The contextWrapper, componentManager and injected fields carry this
 * state across calls.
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

public abstract class HiltBindingDialogFragment<B extends ViewBinding> extends BaseBindingDialog<B> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so a repeated onAttach skips injecting again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only while neither the superclass context nor a wrapper exists.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment must not be attached to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Created only after the retained-fragment check, which must see the previous wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
        if (!injected) {
            injected = true;
            // Requires the component to implement VoiceChatInjector and the instance to be a
            // VoiceChatDialog; otherwise the casts fail.
            VoiceChatInjector injector = (VoiceChatInjector) generatedComponent();
            injector.inject((VoiceChatDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the host-activity check that the Activity overload performs.
        if (contextWrapper == null) {
            Context context1 = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context1, this);
        }
        if (!injected) {
            injected = true;
            VoiceChatInjector injector = (VoiceChatInjector) generatedComponent();
            injector.inject((VoiceChatDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapped inflater lets inflated views look up this fragment's component.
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
        // Each call returns the component from the one shared manager.
        return componentManager.generatedComponent();
    }
}
