package app.di.welcome;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.core.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import app.media.BaseFragment;

import com.app.clivi.ui.auth.welcome.WelcomeFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Base class that gives WelcomeFragment non-constructor injection.
 */
public abstract class HiltWelcomeFragment<B extends a4.a_2> extends BaseFragment<B>
        implements kn.b_2 {

    /**
     * Wrapper around the base context that carries this fragment; created once and reused by R1,
     * f2 and g2.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in K0 publishes a fully built manager to other
     * threads.
     */
    public volatile f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Lazily builds the component manager under a lock so only one instance ever exists, then
     * delegates to it.
     */
    @Override
    public final Object K0() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.K0();
    }

    @Override
    public final Context R1() {
        // Before attach there is no base context and no wrapper, so null is returned instead of a
        // wrapper over null.
        if (super.R1() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        return contextWrapper;
    }

    /**
     * Wraps the default view-model factory from the superclass; the wrapping is done by in.a_2.b.
     */
    @Override
    public final d1_2.b_2
    X0() {
        return in.a_2.b(this, super.X0());
    }

    /**
     * Activity-based attach path; it also creates the wrapper and runs injection at most once.
     */
    @Override
    public final void f2(Activity activity) {
        // set directly instead of calling super.f2
        e0 = true;
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only with the same activity, since the cached wrapper keeps
        // the first one.
        AppUtils.checkState(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        // The flag is set before inject so a re-entrant attach cannot inject twice.
        if (!injected) {
            injected = true;
            ((WelcomeFragmentInjector) K0()).inject((WelcomeFragment) this);
        }
    }

    /**
     * Context-based attach; super runs first so super.R1 is non-null when the wrapper is built.
     */
    @Override
    public final void g2(Context context) {
        super.g2(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        if (!injected) {
            injected = true;
            ((WelcomeFragmentInjector) K0()).inject((WelcomeFragment) this);
        }
    }

    /**
     * Each call wraps the inflater in a fresh wrapper so views inflated here see this fragment.
     */
    @Override
    public final LayoutInflater n2(Bundle savedInstanceState) {
        LayoutInflater inflater = super.n2(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
