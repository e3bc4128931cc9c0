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

import com.app.clivi.ui.tournament.PayNParticipateFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltPayNParticipateFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
  // Generated component manager

  public ContextWrapper contextWrapper;
  /**
   * Volatile so double-checked reads never see a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Injection runs once even though both onAttach overloads can call it.
   */
  public boolean injected = false;


  /**
   * The constructor of HiltPayNParticipateFragment class
   */
  public HiltPayNParticipateFragment(){
  }

  /**
   * This method generates the required component.
   * @return the generated instance of the component
   */
  @Override
  public final Object generatedComponent() {
    // Lazily built under componentLock; later calls skip the lock.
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
    // Wraps the default factory so fragment view models are injected.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built once from the first non-null base context and reused afterwards.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  @Override
  public final Context getContext() {
    // Returns null before attach instead of wrapping a missing context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before injection so bindings that need a context can resolve.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((PayNParticipateComponent) generatedComponent()).inject((PayNParticipateFragment) this);
    }
  }

  /**
   * This is to initialize and attach the context if possible.
   * @param appContext the context that has to be attached to the activity
   */
  @Override
  public final void onAttach(Context appContext) {
    // Calls super first so the base context exists for the wrapper.
    super.onAttach(appContext);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((PayNParticipateComponent) generatedComponent()).inject((PayNParticipateFragment) this);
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
    // Views inflated here get a context that resolves the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
