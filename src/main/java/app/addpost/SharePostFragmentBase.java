/*
 * Supplies dependency injection for the share-post fragment through Hilt's component managers. A
 * single FragmentComponentManager is created lazily on demand. Contexts returned by getContext and
 * used for layout inflation are wrappers from that manager. The first onAttach call, from either
 * overload, builds the wrapper and then injects through SharePostInjector, and the injected flag
 * prevents a second injection on the same instance.
 */
package app.addpost;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.clivi.ui.home.addpost.SharePostFragment;

import app.media.BaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SharePostFragmentBase<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    public ContextWrapper fragmentContextWrapper;
    /**
     * Volatile pairs with the locked creation below, so a thread reading without the lock never
     * sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronising once the manager is set,
        // and the locked check makes sure only one manager is ever assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this yields null. After the wrapper has been built, the wrapper is
        // returned regardless of the base context.
        if (super.getContext() == null && fragmentContextWrapper == null) {
            return null;
        }
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's fragment factory so that injected ViewModels can
        // be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.fragmentContextWrapper;
        boolean sameActivity = false;
        // Passes when no wrapper exists yet, or when the existing wrapper belongs to the activity
        // now being attached.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        // Fails on reattachment to a different activity, because the cached wrapper would still
        // point at the previous one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Guards against double injection when both onAttach overloads fire for the same attach.
        // The instance must actually be a SharePostFragment for the cast to succeed.
        if (!this.injected) {
            this.injected = true;
            ((SharePostInjector) generatedComponent()).inject((SharePostFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path performs no same-activity check before reusing
        // an existing wrapper.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((SharePostInjector) generatedComponent()).inject((SharePostFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wrapping the inflater's context means inflated views can obtain the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
