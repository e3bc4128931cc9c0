package app.profile.detailtabs;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.core.a1_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import com.app.clivi.ui.profile.profiledetailtabs.NetworksFragment;

import app.media.BaseFragment;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Hilt base for NetworksFragment: it builds the component context and injects the fragment once on
 * attach.
 */
public abstract class NetworksFragmentBase<B extends a4.a_2> extends BaseFragment<B> implements kn.b_2 {

    public ContextWrapper componentContext;
    public final Object componentLock;
    public volatile f_2 componentManager;
    public boolean injected;

    public NetworksFragmentBase() {
        componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object K0() {
        // Double-checked locking, with a volatile field, so only one component manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.K0();
    }

    @Override
    public final Context R1() {
        // Before attach there is no host context, so null is returned instead of wrapping null.
        if (super.R1() == null && componentContext == null) {
            return null;
        }
        if (componentContext == null) {
            final Context super1 = super.R1();
            componentContext = FragmentComponentManager.createContextWrapper(super1, this);
        }
        return (Context)componentContext;
    }

    @Override
    public final d1_2.b_2 X0() {
        // Wraps the default ViewModel factory so Hilt-provided view models can be created.
        return in.a_2.b(this, super.X0());
    }

    @Override
    public final void f2(final Activity activity) {
        e0 = true;
        final ContextWrapper componentContext2 = this.componentContext;
        // Fails if the fragment is re-attached to a different activity, since the cached wrapper
        // holds the old one.
        a1_2.j(componentContext2 == null || f_2.b((Context)componentContext2) == (Context)activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            final Context super1 = super.R1();
            this.componentContext = FragmentComponentManager.createContextWrapper(super1, this);
        }
        // Both attach paths may run; the flag makes injection happen only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((NetworksFragmentInjector)this.K0()).injectNetworksFragment((NetworksFragment)this);
        }
    }

    @Override
    public final void g2(final Context context) {
        super.g2(context);
        if (this.componentContext == null) {
            final Context super1 = super.R1();
            this.componentContext = FragmentComponentManager.createContextWrapper(super1, this);
        }
        if (!this.injected) {
            this.injected = true;
            ((NetworksFragmentInjector)this.K0()).injectNetworksFragment((NetworksFragment)this);
        }
    }

    @Override
    public final LayoutInflater n2(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.n2(bundle);
        // Inflated views get a context that can reach this fragment's component.
        return LayoutInflater.from((Context)FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
