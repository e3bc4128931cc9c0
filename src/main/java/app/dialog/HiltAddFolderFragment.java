/*
 * Connects AddFolderDialog to Hilt: a FragmentComponentManager is created on first need, the
 * fragment's context and layout inflater are wrapped by it, and the dialog is injected on its
 * first attach. Whichever onAttach overload runs first builds the wrapper and performs injection;
 * later calls reuse both. The concrete subclass must be AddFolderDialog and the component must
 * implement AddFolderComponent, or the casts fail at attach.
 */
package app.dialog;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.media.BaseDialogFragment;
import com.app.clivi.ui.dialog.AddFolderDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link AddFolderDialog}: wraps the fragment context and injects the dialog once on attach.
 */
public abstract class HiltAddFolderFragment<B extends androidx.viewbinding.ViewBinding> extends BaseDialogFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and then reused; getContext and both attach paths fill it
     * only when null.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it happens once even when both onAttach overloads run.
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
        // Returns null only before any attach, when neither a base context nor a wrapper exists;
        // once built, the wrapper is returned even if the base context is later gone.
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
        // Hilt's factory wraps the default one so Hilt view models can be created for this
        // fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; attaching to a
        // different one fails checkState with the given message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The flag is set before the injector call, so a second attach skips injection.
        if (!this.injected) {
            this.injected = true;
            ((AddFolderComponent) generatedComponent()).injectAddFolderDialog((AddFolderDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so super.getContext() has a context before the wrapper is built
        // around it.
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((AddFolderComponent) generatedComponent()).injectAddFolderDialog((AddFolderDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the same Hilt context as the fragment, because the inflater is
        // wrapped around it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

}
