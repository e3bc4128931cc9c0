/*
 * Base for a Hilt-injected fragment. It lazily builds a FragmentComponentManager, wraps the host
 * context, and injects the fragment once, on its first attach. Either onAttach overload creates
 * the wrapper from super.getContext(). It then casts generatedComponent() to
 * TournamentMyTeamsInjector and passes this fragment, cast to TournamentMyTeamsFragment, so only
 * that subclass can extend this base. getContext and the layout inflater expose the wrapper rather
 * than the raw context, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package tournament.details.async;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.clivi.ui.tournament.details.TournamentMyTeamsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.media.BaseFragment;

public abstract class HiltMyTeamsBaseFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a half-built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once from the first non-null base context, then reused by getContext, both onAttach
     * overloads and the activity check.
     */
    public ContextWrapper contextWrapper;
    /**
     * Ensures members are injected at most once per instance, even if the fragment attaches again.
     */
    public boolean injected;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null until a base context exists. Once wrapped, the same wrapper is returned
        // even if super.getContext() later becomes null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory from super with Hilt's fragment factory, so ViewModels
        // requested through this fragment can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        // The check rejects attaching to a different activity than the one the existing wrapper
        // holds.
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // A reattach to the same activity keeps the existing wrapper rather than building a new
        // one.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            // Both casts must hold: the component must implement TournamentMyTeamsInjector and
            // this instance must be a TournamentMyTeamsFragment, or attach throws
            // ClassCastException.
            TournamentMyTeamsInjector tournamentMyTeamsInjector = (TournamentMyTeamsInjector) generatedComponent();
            TournamentMyTeamsFragment tournamentMyTeamsFragment = (TournamentMyTeamsFragment) this;
            tournamentMyTeamsInjector.inject(tournamentMyTeamsFragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Super runs first so super.getContext() holds the new context before it is wrapped.
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Whichever onAttach overload runs first performs the injection, and the flag stops the
        // other from repeating it.
        if (!this.injected) {
            this.injected = true;
            TournamentMyTeamsInjector tournamentMyTeamsInjector = (TournamentMyTeamsInjector) generatedComponent();
            TournamentMyTeamsFragment tournamentMyTeamsFragment = (TournamentMyTeamsFragment) this;
            tournamentMyTeamsInjector.inject(tournamentMyTeamsFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater from super so that views inflated for this fragment get a Hilt
        // context tied to it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
