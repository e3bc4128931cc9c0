/*
 * Adds Hilt wiring to a view-binding fragment. It builds a FragmentComponentManager lazily and
 * wraps the base context so that lookups through getContext and inflated views use Hilt. It
 * injects once, on the first call of either onAttach overload. Injection goes through
 * FeedDetailsInjector and casts this to FeedDetailsFragment, so it works only when the instance is
 * that fragment.
 */
package app.feed.detail;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.media.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    /**
     * Created on first need and then reused, so repeated getContext calls return the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object managerLock = new Object();
    /**
     * Shared by both onAttach overloads so that injection runs at most once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (managerLock) {
                // The second check inside the lock stops two threads from each creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment there is no base context to wrap, so the method returns null and does
        // not cache anything.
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
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, its activity must be the one being attached, or this fails
        // with the message shown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
        if (!injected) {
            // The flag is set before injecting, so a nested attach during injection does not
            // inject again.
            injected = true;
            ((FeedDetailsInjector) generatedComponent()).injectFeedDetails((FeedDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        if (!injected) {
            injected = true;
            ((FeedDetailsInjector) generatedComponent()).injectFeedDetails((FeedDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context, so views inflated by this fragment get the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
