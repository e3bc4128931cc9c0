package app.dialog;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.media.BaseBindingDialog;
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link EmojiBottomSheetDialog}: wraps the fragment context and injects the dialog once on attach.
 */
public abstract class HiltEmojiFragment<B extends a4.a_2> extends BaseBindingDialog<B> implements kn.b_2 {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object K0() {
        // The first check avoids locking once created; volatile ensures other threads see the
        // fully built manager.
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
        // Null only when there is neither a base context nor an existing wrapper; once built, the
        // wrapper keeps being returned.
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
        // Recorded before the context check, as the base attach would.
        this.e0 = true;
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when reattached to a different activity than the one behind the existing wrapper.
        a0.a1_2.j(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        // Injection happens once no matter which attach path runs first.
        if (!this.injected) {
            this.injected = true;
            ((EmojiComponent) K0()).injectEmojiBottomSheetDialog((EmojiBottomSheetDialog) this);
        }
    }

    @Override
    public final void g2(Context context) {
        // The base attach runs first so super.R1() is available for the wrapper.
        super.g2(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((EmojiComponent) K0()).injectEmojiBottomSheetDialog((EmojiBottomSheetDialog) this);
        }
    }

    @Override
    public final LayoutInflater n2(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.n2(bundle);
        // Inflated views receive the fragment-scoped wrapper context rather than the plain
        // inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

}
