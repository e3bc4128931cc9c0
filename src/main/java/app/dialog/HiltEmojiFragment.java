/*
 * Connects EmojiBottomSheetDialog to Hilt: the FragmentComponentManager is created on first
 * request, the context and layout inflater handed out are wrapped by it, and injection happens on
 * the first attach. Both onAttach overloads share the same wrapper and injected flag, so whichever
 * runs later finds the work done. The subclass must be EmojiBottomSheetDialog and the component
 * must implement EmojiComponent, or the casts fail at attach.
 */
package app.dialog;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.media.BaseBindingDialog;
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link EmojiBottomSheetDialog}: wraps the fragment context and injects the dialog once on attach.
 */
public abstract class HiltEmojiFragment<B extends androidx.viewbinding.ViewBinding> extends BaseBindingDialog<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Cached wrapper around the base context; filled only when null.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked null check in generatedComponent sees a complete manager.
     */
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run.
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
        // null only before any attach; once built, the wrapper is returned every time.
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
        // Wraps the default factory so Hilt view models can be created for this dialog.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must point at this activity; otherwise checkState
        // fails with the message shown.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The flag is set before the injector runs, so later attaches skip it.
        if (!this.injected) {
            this.injected = true;
            ((EmojiComponent) generatedComponent()).injectEmojiBottomSheetDialog((EmojiBottomSheetDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so super.getContext() is available for the wrapper.
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((EmojiComponent) generatedComponent()).injectEmojiBottomSheetDialog((EmojiBottomSheetDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater gives inflated views the same Hilt context as the dialog.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

}
