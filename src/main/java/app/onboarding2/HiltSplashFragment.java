package app.onboarding2;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.media.BaseFragment;

import com.app.clivi.ui.onboarding.splash.SplashFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * @param <B> Binding
 * The class is used to implement the splash fragment
 */
public abstract class HiltSplashFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
  // Generated component manager

  public ContextWrapper contextWrapper;
  /**
   * Volatile so the double-checked read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards against injecting twice, since both onAttach overloads may run.
   */
  public boolean injected = false;


  /**
   * The constructor of HiltSplashFragment class
   */
  public HiltSplashFragment(){
  }

  /**
   * This method is to generate the component with basic functions
   * @return the generated component
   */
  @Override
  public final Object generatedComponent() {
    // Builds the manager lazily under componentLock; afterwards no lock is taken.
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
   * @return the ViewModelProvider.Factory of the resources
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so fragment view models get Hilt bindings.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Created once and reused, so every caller sees the same wrapper.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  @Override
  public final Context getContext() {
    // Before attach with no wrapper yet, null is returned instead of wrapping a null context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    // The base Activity attach runs first, before the guard and injection.
    super.onAttach(activity);
    // Fails if the fragment is re-attached to another activity while keeping the old wrapper.
    Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection, which may read the context.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SplashComponent) generatedComponent()).inject((SplashFragment) this);
    }
  }

  /**
   * This is to initialize and attach the context if possible.
   * @param appContext the context that has to be attached to the activity
   */
  @Override
  public final void onAttach(Context appContext) {
    // The super call runs first so super.getContext is set before the wrapper is built.
    super.onAttach(appContext);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SplashComponent) generatedComponent()).inject((SplashFragment) this);
    }
  }

  /**
   * This is used to return as an inflater
   * @param bundle Bundle
   * @return an inflater to inflate the views
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // The inflater is wrapped so views inflated here resolve the fragment component.
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
