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

import com.app.clivi.ui.tournament.PlayerTeamListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * @param <B> Binding
 * The class is used to implement the PlayerTeamList fragment
 */
public abstract class HiltPlayerTeamListFragment
      extends BaseFragment<ViewBinding>
      implements GeneratedComponentManager<Object> {
  // Generated component manager

  public ContextWrapper contextWrapper;
  /**
   * Volatile for safe double-checked publication of the manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before inject so a second onAttach does not inject again.
   */
  public boolean injected = false;


  /**
   * The constructor of HiltPlayerTeamListFragment class
   */
  public HiltPlayerTeamListFragment(){
  }


  /**
   * The method is used to generate the component
   * @return the instance of component that has been generated
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking builds a single manager per fragment.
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
    // Wraps the default factory so view models receive Hilt bindings.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Created only once and reused on every later call.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  @Override
  public final Context getContext() {
    // With no base context and no wrapper yet, null is returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment is attached again to a different activity.
    Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The context wrapper must exist before injection runs.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((PlayerTeamListComponent) generatedComponent()).inject((PlayerTeamListFragment) this);
    }
  }

  /**
   * This is to initialize and attach the context if possible.
   * @param appContext the context that has to be attached to the activity
   */
  @Override
  public final void onAttach(Context appContext) {
    // The super call must come first so super.getContext is not null.
    super.onAttach(appContext);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((PlayerTeamListComponent) generatedComponent()).inject((PlayerTeamListFragment) this);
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
    // Wrapping the inflater makes inflated views see the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Runs when the screen is destroyed. */
  public void onDestroyHook() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    onDestroyHook();
  }
}
