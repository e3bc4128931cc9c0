package app.auth;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.core.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import app.media.BaseFragment;

import com.app.clivi.ui.auth.missinginfo.MissingInfoFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Hilt-style base fragment: builds its component lazily, wraps the host context, and injects
 * itself once on attach.
 */
public abstract class HiltFragment<B extends a4.a_2> extends BaseFragment<B> implements kn.b_2 {
    /** @Nullable */
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object K0() {
        // Double-checked locking; the volatile field makes the unlocked first read see a fully
        // built manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.K0();
    }

    @Override
    public final Context R1() {
        // Returns null only while neither the host nor an earlier wrapper supplies a context; once
        // wrapped, the wrapper stays valid.
        if (super.R1() == null && this.contextWrapper == null) {
            return null;
        }

        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final d1_2.b_2 X0() {
        return in.a_2.b(this, super.X0());
    }

    @Override
    public final void f2(Activity activity) {
        // A fragment may attach again, but only to the same activity; a different activity fails
        // the check below.
        e0 = true;
        boolean sameActivity = false;
        if (this.contextWrapper == null || f_2.b(this.contextWrapper) == activity) {
            sameActivity = true;
        }

        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final void g2(Context context) {
        super.g2(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater n2(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnCreateLayoutInflater = super.n2(savedInstanceState);
        // Wrapping the inflater's context lets views inflated in this fragment resolve their own
        // injection.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnCreateLayoutInflater, this));
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
    }

    /**
     * The flag is set before injecting, so a second attach callback never injects twice.
     */
    private void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((MissingInfoInjector) K0()).injectMissingInfoFragment((MissingInfoFragment) this);
        }
    }
}
