/*
 * Base for a Hilt-injected feed fragment: the component manager is created lazily under a lock,
 * the context and layout inflater are wrapped by FragmentComponentManager, and the first attach
 * injects the concrete HashtagInstantListFragment through HashtagInstantListFragmentInjector. The
 * generated component must implement that interface and the subclass must be
 * HashtagInstantListFragment, or the casts in onAttach fail.
 */
package app.ui.injection;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.clivi.ui.game.HashtagInstantListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.feed.BaseFeedFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHashtagInstantListFragment<B extends ViewBinding> extends BaseFeedFragment<B> implements GeneratedComponentManager {
  /**
   * Created on the first attach, or on a getContext call once a base context exists, and reused
   * afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to threads that read it without taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Checked and set by both onAttach overloads, so dependencies are injected once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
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
    // Returns null while there is neither a base context nor a wrapper, as before attach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A reattach with an existing wrapper must target the same activity; attaching to a different
    // one fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((HashtagInstantListFragmentInjector) generatedComponent()).injectHashtagInstantListFragment((HashtagInstantListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((HashtagInstantListFragmentInjector) generatedComponent()).injectHashtagInstantListFragment((HashtagInstantListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater makes views inflated for this fragment use the component-aware
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
