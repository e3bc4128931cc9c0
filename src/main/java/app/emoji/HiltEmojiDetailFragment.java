package app.emoji;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.core.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import app.media.BaseFragment;

import com.app.clivi.ui.home.emojistore.EmojiDetailFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Base class that gives EmojiDetailFragment non-constructor injection.
 */
public abstract class HiltEmojiDetailFragment<B extends a4.a_2> extends BaseFragment<B>
        implements kn.b_2 {

    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in K0 publishes a fully built manager.
     */
    public volatile f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Lazily builds the component manager under a lock so only one instance exists.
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
        // Before attach there is no base context and no wrapper, so null is returned.
        if (super.R1() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        return contextWrapper;
    }

    @Override
    public final d1_2.b_2
    X0() {
        // Wraps the superclass view-model factory through in.a_2.b.
        return in.a_2.b(this, super.X0());
    }

    @Override
    public final void f2(Activity activity) {
        // set directly instead of calling super.f2
        e0 = true;
        ContextWrapper wrapper = contextWrapper;
        // Re-attach is allowed only with the same activity, since the cached wrapper holds the
        // first one.
        AppUtils.checkState(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        // The flag is set before inject so injection runs at most once across both attach paths.
        if (!injected) {
            injected = true;
            ((EmojiDetailFragmentInjector) K0()).inject((EmojiDetailFragment) this);
        }
    }

    @Override
    public final void g2(Context context) {
        // Super runs first so super.R1 is non-null when the wrapper is built.
        super.g2(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        if (!injected) {
            injected = true;
            ((EmojiDetailFragmentInjector) K0()).inject((EmojiDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater n2(Bundle savedInstanceState) {
        // A fresh wrapper per call makes inflated views see this fragment.
        LayoutInflater inflater = super.n2(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
