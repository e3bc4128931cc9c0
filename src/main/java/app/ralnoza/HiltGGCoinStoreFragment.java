/*
 * Gives the coin store screen a fragment component built on first use and a context wrapper that
 * carries it. getContext, view model creation and layout inflation all go through that component.
 * Injection casts the component to GGCoinStoreCallback and the fragment to GGCoinStoreFragment, so
 * a subclass that is not that screen fails with a ClassCastException on first attach. Only the
 * Activity overload checks that a reattach comes from the same activity.
 */
package app.ralnoza;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.media.BaseFragment;

import androidx.viewbinding.ViewBinding;

import com.app.clivi.ui.home.ggcoin.GGCoinStoreFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the coin store fragment: builds the component lazily and injects once on first
 * attach.
 */
public abstract class HiltGGCoinStoreFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
  /**
   * Set on attach and never replaced in this class, so it stays bound to the first activity.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Serializes only the creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Nothing in this class clears it, so detaching and reattaching the same instance does not call
   * the callback again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking; componentManager is volatile so other threads see it fully built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The component itself is asked of the manager on every call.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach there is no base context and null is returned instead of a wrapper.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models get their dependencies, while other view
    // models still come from the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The deprecated Activity overload calls super, which sets mCalled.
   */
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // The local copy holds the wrapper from any earlier attach and is read before a new one might
    // be made below.
    ContextWrapper contextWrapper = this.contextWrapper;
    // Reattaching to another activity fails, since the wrapper is bound to the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // On a first attach, the wrapper is built from the base context that super has just set.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
    // injected keeps either onAttach overload from injecting twice.
    if (!injected) {
      injected = true;
      ((GGCoinStoreCallback) this.generatedComponent()).onStoreFragmentAttached((GGCoinStoreFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // When an activity hosts the fragment, this super call runs the Activity overload above, which
    // builds the wrapper and injects. The checks below then find both done.
    super.onAttach(context);
    if (contextWrapper == null) {
      Context context2 = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context2, this);
    }
    if (!injected) {
      injected = true;
      ((GGCoinStoreCallback) generatedComponent()).onStoreFragmentAttached((GGCoinStoreFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Each call wraps a new inflater context so inflated views can find the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }
}
