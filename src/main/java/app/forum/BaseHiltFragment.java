/*
 * Gives a fragment Hilt injection. A FragmentComponentManager is created lazily and reused. The
 * fragment's context is wrapped once, and the same wrapper backs getContext and the layout
 * inflater. On the first attach, the generated component is cast to ForumDetailsInjector and the
 * fragment to ForumDetailsFragment, so only that subclass can be injected without a
 * ClassCastException.
 */
package app.forum;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import app.media.BaseFragment;

import com.app.clivi.ui.game.forumdetails.ForumDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {

    /**
     * volatile so that a thread outside the lock sees a fully built manager in the double-checked
     * read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection, since both onAttach overloads may run for one attach.
     */
    public boolean injected = false;
    /**
     * Cached once created; later calls to getContext return the same wrapper.
     */
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first test avoids locking once set, and the second stops two
        // threads from each creating a manager.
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
    public final Context getContext() {
        // Before attach there is no base context and no wrapper yet, so null is returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(context, this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models can be supplied through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextHolder = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which means a retained fragment is being reattached.
        Preconditions.checkState(
                contextHolder == null || FragmentComponentManager.findActivity(contextHolder) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
        // Injection happens on the first attach only; later attaches skip it.
        if (!injected) {
            injected = true;
            ForumDetailsInjector injector = (ForumDetailsInjector) generatedComponent();
            injector.injectFragment(((ForumDetailsFragment) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            Context contextParent = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(contextParent, this);
        }
        if (!injected) {
            injected = true;
            ForumDetailsInjector injector = (ForumDetailsInjector) generatedComponent();
            injector.injectFragment(((ForumDetailsFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt over a component context wrapper, so views inflated by this
        // fragment see that wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

}
