package app.faq;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.core.AppUtils;
import app.media.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import com.app.clivi.ui.profile.settings.helpcenter.FAQsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for FAQsFragment that wraps its context and injects it on the first attach. Any other
 * subclass fails the FAQsFragment cast in f2 and g2.
 */
public abstract class BaseSettingsFragment<B extends a4.a_2> extends BaseFragment<B> implements kn.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock = new Object();

    public BaseSettingsFragment() {
        this.injected = false;
    }

    @Override
    public final void f2(Activity activity) {
        e0 = true;
        ContextWrapper wrapper = this.contextWrapper;
        // Throws when an existing wrapper was built for a different activity, as the message says,
        // so a retained fragment cannot reattach elsewhere.
        AppUtils.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        // f2 and g2 both try to inject. This flag makes sure only the first one that runs does it.
        if (!this.injected) {
            this.injected = true;
            ((FaqsFragmentInjector) K0()).injectFaqsFragment((FAQsFragment) this);
        }
    }

    @Override
    public final void g2(Context context) {
        super.g2(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((FaqsFragmentInjector) K0()).injectFaqsFragment((FAQsFragment) this);
        }
    }

    @Override
    public final Context R1() {
        // Null only while there is neither a base context nor a wrapper, which is before attach.
        if (super.R1() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater n2(Bundle bundle) {
        LayoutInflater n2 = super.n2(bundle);
        // Views inflated here get a context wrapped for this fragment, not the bare one from
        // super.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(n2, this));
    }

    @Override
    public final d1_2.b_2 X0() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.X0());
    }

    @Override
    public final Object K0() {
        // Double-checked lazy creation. The volatile field and the lock give one manager per
        // fragment, even if first calls overlap.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.K0();
    }
}
