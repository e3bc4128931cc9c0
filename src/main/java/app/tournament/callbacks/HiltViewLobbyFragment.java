package app.tournament.callbacks;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.media.BaseFragment;

import com.app.clivi.ui.tournament.ViewLobbyFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * @param <B> Binding
 * The class is used to implement the tournament view lobby
 */
public abstract class HiltViewLobbyFragment<B extends ViewBinding>
      extends BaseFragment<B>
      implements GeneratedComponentManager<Object> {
  // Generated component manager

  public ContextWrapper contextWrapper;
  /**
   * Volatile to publish the manager safely past the unlocked check.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to a single run across both attach paths.
   */
  public boolean injected = false;


  /**
   * The constructor of the HiltViewLobbyFragment class
   */
  public HiltViewLobbyFragment(){

  }


  /**
   * The method is used to generate the instance of the component
   * @return the instance of the generated component
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking; the lock is taken only while the manager is null.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * This method is used to return the ViewModelProvider
   * @return the ViewModelProvider.Factory of the fragment
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory to supply injected view model dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built once and then reused for the fragment's lifetime.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Context getContext() {
    // Before attach there is no context to wrap, so null is returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the wrapper belongs to an activity other than the one being attached.
    Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before injection, which may need a context.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ViewLobbyComponent) generatedComponent()).inject((ViewLobbyFragment) this);
    }
  }

  /**
   * This is to initialize and attach the context if possible.
   * @param appContext the context that has to be attached to the activity
   */
  @Override
  public final void onAttach(Context appContext) {
    // The super call comes first so the wrapper can use the base context.
    super.onAttach(appContext);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ViewLobbyComponent) generatedComponent()).inject((ViewLobbyFragment) this);
    }
  }

  /**
   * This is used to return as an inflater
   * @param bundle Bundle
   * @return an inflater to inflate the views
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wrapped so inflated views can reach the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
