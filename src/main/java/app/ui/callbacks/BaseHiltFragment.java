package app.ui.callbacks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import com.app.clivi.ui.auth.signin.SignInFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.media.BaseFragment;

/**
 * Hilt-managed base for fragments whose binding type is B; owns the lazily created component, the
 * wrapped context and the one-shot injection flag.
 */
public abstract class BaseHiltFragment<B extends a4.a_2> extends BaseFragment<B>
        implements kn.b_2 {

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final d1_2.b_2 X0() {
        return in.a_2.b(this, super.X0());
    }

    public ContextWrapper fragmentContextWrapper;

    /**
     * Returns null only while the fragment has no host context and no wrapper yet; once created,
     * the same wrapper is returned for the rest of the fragment's life.
     */
    @Override
    public final Context R1() {
        if (super.R1() == null && fragmentContextWrapper == null) {
            return null;
        }
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        return fragmentContextWrapper;
    }

    /**
     * Inflaters are wrapped so views inflated by this fragment see the fragment-scoped Hilt
     * context instead of the bare activity.
     */
    @Override
    public final LayoutInflater n2(Bundle savedInstanceState) {
        LayoutInflater inflater = super.n2(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        inflater, this));
    }

    /**
     * Legacy attach path: the check fails if a retained fragment is re-attached to a different
     * activity, since the cached wrapper would still point at the old one.
     */
    @Override
    public final void f2(Activity activity) {
        e0 = true;
        a0.a1_2.j(fragmentContextWrapper == null
                        || dagger.hilt.android.internal.managers.f_2.b(
                        fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        // The flag keeps injection to a single call even though both attach overloads can run for
        // the same fragment.
        if (!injected) {
            injected = true;
            ((SignInFragmentInjector) K0()).injectInto(
                    (SignInFragment) this);
        }
    }

    /**
     * Context attach path; mirrors the activity overload so whichever runs first creates the
     * wrapper and injects.
     */
    @Override
    public final void g2(Context context) {
        super.g2(context);
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        if (!injected) {
            injected = true;
            ((SignInFragmentInjector) K0()).injectInto(
                    (SignInFragment) this);
        }
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one component manager
     * is ever created, even if two threads race here.
     */
    @Override
    public final Object K0() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.K0();
    }
}
