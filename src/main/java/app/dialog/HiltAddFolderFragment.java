package app.dialog;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.media.BaseDialogFragment;
import com.app.clivi.ui.dialog.AddFolderDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link AddFolderDialog}: wraps the fragment context and injects the dialog once on attach.
 */
public abstract class HiltAddFolderFragment<B extends a4.a_2> extends BaseDialogFragment<B> implements kn.b_2 {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object K0() {
        // The first check skips the lock once the manager exists; the volatile field makes the
        // published instance visible to other threads.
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
        // Returns null only when neither the base context nor an earlier wrapper exists, so a
        // wrapper built while attached keeps being returned.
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
        // Set before the context check, matching what the base attach path records.
        this.e0 = true;
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity than the one the
        // existing wrapper was built from.
        a0.a1_2.j(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        // The flag makes injection happen at most once, even though both attach paths reach this
        // code.
        if (!this.injected) {
            this.injected = true;
            ((AddFolderComponent) K0()).injectAddFolderDialog((AddFolderDialog) this);
        }
    }

    @Override
    public final void g2(Context context) {
        // The base attach runs first so super.R1() has a context before the wrapper is built
        // around it.
        super.g2(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((AddFolderComponent) K0()).injectAddFolderDialog((AddFolderDialog) this);
        }
    }

    @Override
    public final LayoutInflater n2(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.n2(bundle);
        // Wraps the inflater so views inflated for this dialog get the fragment-scoped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

}
