/*
 * Connects GamePostFilterDialog to Hilt: a FragmentComponentManager is made lazily, the fragment's
 * context and layout inflater are wrapped through it, and the dialog is injected the first time it
 * attaches. Either onAttach overload may come first; it builds the wrapper and injects, and the
 * other then finds both done. The subclass must be GamePostFilterDialog and the component a
 * GamePostFilterInjector, or the casts fail on attach.
 */
package app.dialog;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.media.BaseBindingDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link GamePostFilterDialog}: wraps the fragment context and injects the dialog once on attach.
 */
public abstract class HiltBaseFragment<B extends androidx.viewbinding.ViewBinding> extends BaseBindingDialog<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once from the base context and cached; only filled while null.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile lets the unlocked null check in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    /**
     * Marks injection done so neither attach path repeats it.
     */
    public boolean injected = false;


    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.hiltComponentManager.generatedComponent();
    }


    @Override
    public final Context getContext() {
        // null only before the first attach; after that the cached wrapper is returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }


    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so Hilt view models resolve for this dialog.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Reattaching to a different activity than the cached wrapper's fails checkState.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((GamePostFilterInjector) generatedComponent()).injectGamePostFilterDialog((GamePostFilterDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so super.getContext() holds a context when the wrapper is
        // built from it.
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Set before injecting, so a second attach skips the injector.
        if (!this.injected) {
            this.injected = true;
            ((GamePostFilterInjector) generatedComponent()).injectGamePostFilterDialog((GamePostFilterDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this dialog see the Hilt context via the wrapped inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

}
