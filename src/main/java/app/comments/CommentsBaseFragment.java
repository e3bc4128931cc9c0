/*
 * Base class for the comments fragment that wires it into a Hilt component. A
 * FragmentComponentManager is created lazily, and the fragment's context and inflater are wrapped
 * by it so that views and view models resolve through that component. On the first attach, the
 * wrapper is built before the generated component is cast to CommentsFragmentInjector to inject
 * the fragment. Because of the cast to CommentsFragment, a subclass of any other type fails at
 * attach.
 */
package app.comments;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.media.BaseFragment;

import com.app.clivi.ui.home.comments.CommentsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class CommentsBaseFragment<B extends ViewBinding>
        extends BaseFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Marked volatile so the double-checked locking in generatedComponent() publishes a fully
     * constructed manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that it happens once, even if both onAttach overloads run for the same
     * attach.
     */
    public boolean injected = false;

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

    public ContextWrapper wrapperContext;

    @Override
    public final Context getContext() {
        // Returns null before the first attach, but once the wrapper exists it keeps being
        // returned even after the base context goes away.
        if (super.getContext() == null && wrapperContext == null) {
            return null;
        }
        if (wrapperContext == null) {
            final Context context = super.getContext();
            wrapperContext = FragmentComponentManager.createContextWrapper(context, this);
        }
        return wrapperContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through the fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.wrapperContext;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built from, because the wrapper and the injected state belong to that first
        // activity.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        if (this.wrapperContext == null) {
            final Context context = super.getContext();
            this.wrapperContext = FragmentComponentManager.createContextWrapper(context, this);
        }
        // Injection runs after the wrapper is built, so injected members that need a context see
        // the wrapped one.
        if (this.injected == false) {
            this.injected = true;
            ((CommentsFragmentInjector) this.generatedComponent())
                    .injectComments((CommentsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.wrapperContext == null) {
            final Context context2 = super.getContext();
            this.wrapperContext = FragmentComponentManager.createContextWrapper(context2, this);
        }
        if (this.injected == false) {
            this.injected = true;
            ((CommentsFragmentInjector) this.generatedComponent())
                    .injectComments((CommentsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localLayoutInflater = super.onGetLayoutInflater(bundle);
        // Re-wrapping the inflater's context makes views inflated by this fragment see the
        // component-aware context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
    }
}
