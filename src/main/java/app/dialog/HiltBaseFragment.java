package app.dialog;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.media.BaseBindingDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link GamePostFilterDialog}: wraps the fragment context and injects the dialog once on attach.
 */
public abstract class HiltBaseFragment<B extends a4.a_2> extends BaseBindingDialog<B> implements kn.b_2 {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object K0() {
        // Locks only while the manager is unset; volatile publishes the finished instance to other
        // threads.
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.hiltComponentManager.K0();
    }


    @Override
    public final Context R1() {
        // Returns null only before any context or wrapper exists; a wrapper created earlier stays
        // in use.
        if (super.R1() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        return this.contextWrapper;
    }


    @Override
    public final androidx.lifecycle.d1_2.b_2 X0() {
        return in.a_2.b(this, super.X0());
    }

    @Override
    public final void f2(Activity activity) {
        // Set before the reattach check, as the base attach path does.
        this.e0 = true;
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach with a different activity than the one the wrapper holds.
        a0.a1_2.j(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        // The flag limits injection to one call shared across both attach paths.
        if (!this.injected) {
            this.injected = true;
            ((GamePostFilterInjector) K0()).injectGamePostFilterDialog((GamePostFilterDialog) this);
        }
    }

    @Override
    public final void g2(Context context) {
        // The base attach must run first so the wrapper gets a non-null base context.
        super.g2(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((GamePostFilterInjector) K0()).injectGamePostFilterDialog((GamePostFilterDialog) this);
        }
    }

    @Override
    public final LayoutInflater n2(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.n2(bundle);
        // Inflation goes through a wrapper so inflated views resolve against this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

}
