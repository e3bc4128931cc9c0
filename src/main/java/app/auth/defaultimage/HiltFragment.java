/*
 * The component manager is built at most once, using double-checked locking on a volatile field.
 * The fragment's context is replaced by a cached Hilt-aware wrapper, and the first attach through
 * either onAttach overload injects the fragment. Both overloads share the injected flag.
 */
package app.auth.defaultimage;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.media.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.clivi.ui.auth.defaultimage.DefaultImageFragment;


/**
 * Base fragment that provides a Hilt component and injects DefaultImageFragment on attach.
 */
public abstract class HiltFragment<B extends ViewBinding> extends BaseFragment<B>
    implements GeneratedComponentManager<Object> {
  // Component manager, created lazily on first use.
  public volatile FragmentComponentManager componentManager;
  /**
   * Monitor for the double-checked creation in generatedComponent. Together with the volatile
   * field, it ensures racing threads end up with a single manager.
   */
  public final Object lock = new Object();
  /**
   * Set before the injection call and shared by both onAttach overloads, so these methods inject a
   * fragment only once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Cached wrapper. Once it exists, getContext returns it even if the base context is null.
   */
  public ContextWrapper contextWrapper;

  @Override
  public final Context getContext() {
    // Before the first attach both are null, so callers get null rather than a wrapper.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Attaching again to an activity other than the one the wrapper was built for fails this
    // check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    // The casts require the subclass to be a DefaultImageFragment and the component to implement
    // FragmentInjector. Otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((FragmentInjector) this.generatedComponent())
          .injectDefaultImage((DefaultImageFragment) this);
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
      ((FragmentInjector) this.generatedComponent())
          .injectDefaultImage((DefaultImageFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built on each call rather than reusing the cached one, so inflated views
    // get a context tied to this fragment.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
