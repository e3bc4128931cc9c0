package tournament.details.async;

import android.content.ContextWrapper;
import app.core.a1_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import com.app.clivi.ui.tournament.details.TournamentDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.media.BaseFragment;

/**
 * Only TournamentDetailsFragment may extend this, since both attach methods cast this to it.
 */
public abstract class HiltDetailsBaseFragment<B extends a4.a_2> extends BaseFragment<B> implements kn.b_2 {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object K0() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            // The volatile field and the lock ensure only one manager is ever created, even with
            // concurrent first calls.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.K0();
    }

    @Override
    public final Context R1() {
        // Returns null until a base context exists. Once wrapped, the same wrapper is returned
        // even if super.R1() later becomes null.
        if (super.R1() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final d1_2.b_2 X0() {
        d1_2.b_2 defaultViewModelProviderFactory = super.X0();
        return in.a_2.b(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void f2(Activity activity) {
        // Sets e0 directly instead of calling super. The check rejects attaching to a different
        // activity than the one the existing wrapper holds.
        this.e0 = true;
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        a1_2.j(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        // injected makes injection happen once, whichever attach method runs first or however
        // often.
        if (!this.injected) {
            this.injected = true;
            TournamentDetailsInjector tournamentDetailsInjector = (TournamentDetailsInjector) K0();
            TournamentDetailsFragment tournamentDetailsFragment = (TournamentDetailsFragment) this;
            tournamentDetailsInjector.inject(tournamentDetailsFragment);
        }
    }

    @Override
    public final void g2(Context context) {
        // Super runs first so super.R1() holds the new context before it is wrapped.
        super.g2(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        if (!this.injected) {
            this.injected = true;
            TournamentDetailsInjector tournamentDetailsInjector = (TournamentDetailsInjector) K0();
            TournamentDetailsFragment tournamentDetailsFragment = (TournamentDetailsFragment) this;
            tournamentDetailsInjector.inject(tournamentDetailsFragment);
        }
    }

    @Override
    public final LayoutInflater n2(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.n2(bundle);
        // A new wrapper per call gives inflated views the fragment's component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
