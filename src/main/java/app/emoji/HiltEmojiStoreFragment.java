/*
 * Gives a fragment that is an EmojiStoreFragment field injection from a Hilt component, which a
 * FragmentComponentManager creates on first request. Attaching builds a context wrapper bound to
 * this fragment, and the first attach injects it once through EmojiStoreFragmentInjector.
 * getContext and onGetLayoutInflater return wrapped contexts, and view models use Hilt's fragment
 * factory.
 */
package app.emoji;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.media.BaseFragment;

import com.app.clivi.ui.home.emojistore.EmojiStoreFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltEmojiStoreFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {

    /**
     * Created on first attach or first attached getContext call, then reused for the life of the
     * instance.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so a later attach through either overload skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops a racing
        // thread from creating a second one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When not attached there is no host context, so null is returned.
        if (super.getContext() == null) {
            return null;
        }
        // A wrapper kept from an earlier attach is reused, not rebuilt for the current base
        // context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // Wraps the superclass view-model factory through DefaultViewModelFactories.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // super sets the called flag
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeated attach must come from the activity the stored wrapper resolves to; a
        // different one makes checkState throw IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The component must implement EmojiStoreFragmentInjector and this instance must be an
        // EmojiStoreFragment, or the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((EmojiStoreFragmentInjector) generatedComponent()).inject((EmojiStoreFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Super runs first so super.getContext is non-null when the wrapper is built.
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((EmojiStoreFragmentInjector) generatedComponent()).inject((EmojiStoreFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the superclass inflater in a new fragment-bound wrapper, and
        // LayoutInflater.from returns an inflater for that context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
