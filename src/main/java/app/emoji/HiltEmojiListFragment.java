/*
 * Lets an EmojiListFragment receive field injection from a Hilt component held by a lazily created
 * FragmentComponentManager. Attaching builds a fragment-bound context wrapper, and the first
 * attach injects the fragment through EmojiListFragmentInjector. Contexts and inflaters handed out
 * by this fragment are wrapped, and view models go through Hilt's fragment factory.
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

import com.app.clivi.ui.home.emojistore.EmojiListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that gives EmojiListFragment non-constructor injection.
 */
public abstract class HiltEmojiListFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {

    /**
     * Built on first attach or first attached getContext call, then kept; it is handed out only
     * while super.getContext() is non-null.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so a manager written inside the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only by generatedComponent to create the component manager once.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set to true before inject runs, so repeated or overlapping attaches through either overload
     * inject only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unsynchronized read skips the lock after creation, and the locked
        // re-read prevents two managers.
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
        // With no base context, null is returned rather than a wrapper over null or over the
        // activity it was detached from.
        if (super.getContext() == null) {
            return null;
        }
        // A wrapper stored on an earlier attach is returned as is, not rebuilt for the current
        // base context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // The superclass view-model factory is wrapped through DefaultViewModelFactories.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // super sets the called flag
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach must resolve to the same activity as the stored wrapper; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The casts require the component to implement EmojiListFragmentInjector and this instance
        // to be an EmojiListFragment, or ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((EmojiListFragmentInjector) generatedComponent()).inject((EmojiListFragment) this);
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
            ((EmojiListFragmentInjector) generatedComponent()).inject((EmojiListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call around the superclass inflater, so inflated views
        // see a context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
