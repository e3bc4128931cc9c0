/*
 * Adds Hilt dependency injection to a view-binding fragment base for the topic-details screen. On
 * each attach it sets up a single context wrapper tied to this fragment. On the first attach only,
 * it injects the concrete fragment through TopicDetailsInjector, using a component manager that is
 * created on first use. The context, the layout inflater and the view-model factory are all routed
 * through Hilt.
 */
package app.game.topicdetails;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.media.BaseFragment;

import com.app.clivi.ui.game.topicdetails.TopicDetailsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TopicDetailsHiltBase<B extends ViewBinding>
    extends BaseFragment<B>
    implements GeneratedComponentManager {

    /**
     * Created at most once by generatedComponent; volatile so a thread that skips the lock still
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Set before injection runs, so later attaches skip it.
     */
    public boolean injected = false;

    /**
     * Stays null until a host context exists, and is kept after detach.
     */
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager is set, and the
        // inner test stops two threads from each creating one.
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
        // Returns null only when there is neither a host context nor an earlier wrapper, so after
        // detach the old wrapper is still returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            initializeContext();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any existing wrapper must belong to this same activity, so attaching to a different
        // activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    // Dependencies are injected only on the first attach.
    private void injectFragment() {
        // The casts require this object to be a TopicDetailsFragment and the component to
        // implement TopicDetailsInjector, otherwise a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((TopicDetailsInjector) generatedComponent()).injectFragment((TopicDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context in a new wrapper, so inflated views resolve
        // against this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
