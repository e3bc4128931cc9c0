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

import com.app.clivi.ui.tournament.SearchTournamentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * @param <B> Binding
 * The class is to implement the search tournament fragment
 */
public abstract class HiltSearchTournamentFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
  // Generated component manager

  public ContextWrapper contextWrapper;
  /**
   * Volatile so the unlocked null check in generatedComponent is safe.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Only the first attach injects; later attaches are skipped.
   */
  public boolean injected = false;


  /**
   * The constructor of HiltSearchTournamentFragment class
   */
  public HiltSearchTournamentFragment(){
  }

  /**
   * The method is use to generate the component
   * @return the instance of the generated component
   */
  @Override
  public final Object generatedComponent() {
    // Only the first caller builds the manager; later calls reuse it.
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
    // Wraps the default factory so fragment view models are injectable.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // The wrapper is kept after the first build, even if the base context changes later.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  @Override
  public final Context getContext() {
    // Returns null before attach instead of a wrapper around null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check fails when a retained fragment moves to another activity.
    Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before injection, which may use the context.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SearchTournamentComponent) generatedComponent()).inject((SearchTournamentFragment) this);
    }
  }

  /**
   * This is to initialize and attach the context if possible.
   * @param appContext the context that has to be attached to the activity
   */
  @Override
  public final void onAttach(Context appContext) {
    // Runs the super call first so the base context is available.
    super.onAttach(appContext);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SearchTournamentComponent) generatedComponent()).inject((SearchTournamentFragment) this);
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
    // Wrapped so views inflated in this fragment resolve its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
