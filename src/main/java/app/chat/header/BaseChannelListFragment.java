package app.chat.header;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.core.a1_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import app.media.BaseFragment;
import com.app.clivi.ui.chat.ChannelListFragment;

/**
 * Wraps the fragment's context so views and dependencies resolve through the fragment, and injects
 * the fragment once on attach.
 */
public abstract class BaseChannelListFragment<B extends a4.a_2> extends BaseFragment<B> implements kn.b_2 {
    public ContextWrapper contextWrapper;
    public final Object componentLock;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected;

    public BaseChannelListFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private void inject() {
        // Both attach callbacks call this method, so the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((ChannelListFragmentInjector) this.K0()).injectChannelListFragment((ChannelListFragment) this);
        }
    }

    @Override
    public final Object K0() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.K0();
    }

    @Override
    public final Context R1() {
        // Stays null until the fragment has a context; once the wrapper exists it is returned even
        // if super.R1() is null.
        if (super.R1() == null && this.contextWrapper == null) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final d1_2.b_2 X0() {
        return in.a_2.b(this, super.X0());
    }

    @Override
    public final void f2(final Activity activity) {
        this.e0 = true;
        boolean sameActivity;
        // A wrapper built for an earlier Activity fails the a1_2.j check, because the fragment
        // must not carry its wrapper over to a new Activity.
        if (this.contextWrapper == null
                || dagger.hilt.android.internal.managers.f_2.b(this.contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        a1_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public final void g2(final Context context) {
        super.g2(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public final LayoutInflater n2(final Bundle bundle) {
        // Views inflated by this fragment get a context wrapper tied to the fragment.
        final LayoutInflater inflater = super.n2(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeContext() {
        // Built only once, so the context check in f2 compares against the first Activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
    }
}
