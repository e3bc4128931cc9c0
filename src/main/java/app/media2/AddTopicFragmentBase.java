/*
 * Adds Hilt injection on top of the media picker fragment used for adding a topic. The component
 * manager is created lazily behind double-checked locking. The host context is wrapped once, and
 * either onAttach overload injects the fragment through AddTopicInjector. The injected flag makes
 * injection happen once per instance. The view-model factory and layout inflater are also routed
 * through Hilt helpers.
 */
package app.media2;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.clivi.ui.game.addtopic.AddTopicFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddTopicFragmentBase<B extends ViewBinding> extends BaseMediaPickerFragment<B> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean injected = false;
  public final Object componentLock = new Object();

  /**
   * Volatile so the double-checked creation in generatedComponent is seen fully built by every
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // The outer null check avoids locking on every call; the inner one, under componentLock,
    // prevents a second manager being built.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Yields null only when neither a cached wrapper nor a host context exists; otherwise it wraps
    // lazily and returns the cached wrapper.
    return (this.contextWrapper == null && super.getContext() == null) ? null : this.initContextWrapper();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private ContextWrapper initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return this.contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A reattach must be to the same activity the cached wrapper came from; a different one fails
    // this state check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    // The wrapper is set up before injection, so the fragment already returns its wrapped context
    // when inject runs.
    this.inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    this.inject();
  }

  protected void inject() {
    // Prevents double injection when onAttach(Context) and onAttach(Activity) both fire for one
    // attach.
    if (!injected) {
      injected = true;
      ((AddTopicInjector) generatedComponent()).inject((AddTopicFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
