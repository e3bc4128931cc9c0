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

import com.app.clivi.ui.home.emojistore.EmojiListFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Base class that gives EmojiListFragment non-constructor injection.
 */
public abstract class HiltEmojiListFragment<B extends a4.a_2> extends BaseFragment<B>
        implements kn.b_2 {

    public ContextWrapper contextWrapper;

    public volatile f_2 componentManager;

    /**
     * Lock used only by K0 to create the component manager once.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object K0() {
        // Double-checked: the unlocked read skips the lock once the manager exists.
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
        // With no base context and no wrapper yet, null is returned rather than a wrapper over
        // null.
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
        // The superclass view-model factory is wrapped through in.a_2.b.
        return in.a_2.b(this, super.X0());
    }

    @Override
    public final void f2(Activity activity) {
        // set directly instead of calling super.f2
        e0 = true;
        ContextWrapper wrapper = contextWrapper;
        // Re-attach to a different activity fails, since the cached wrapper keeps the first one.
        AppUtils.checkState(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        // The flag is set before inject so injection runs at most once across both attach paths.
        if (!injected) {
            injected = true;
            ((EmojiListFragmentInjector) K0()).inject((EmojiListFragment) this);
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
            ((EmojiListFragmentInjector) K0()).inject((EmojiListFragment) this);
        }
    }

    @Override
    public final LayoutInflater n2(Bundle savedInstanceState) {
        // Each call wraps the inflater so inflated views see this fragment.
        LayoutInflater inflater = super.n2(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
