package app.onboarding2;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.media.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * @param <B> Binding
 * The abstract class is aimed to implement the OnboardingActivity.
 */
public abstract class HiltOnboardingActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
  // Generated component manager

  public volatile ActivityComponentManager componentManager;

  /**
   * Lock used only to build componentManager once when two threads race.
   */
  public final Object componentLock = new Object();

  /**
   * Set before inject runs, so a callback during injection cannot inject twice.
   */
  public boolean injected = false;

  /**
   * The constructor of HiltOnboardingActivity class
   * It registers a listener for when the context becomes available.
   * The injection method will be called as the context was made available.
   */
  public HiltOnboardingActivity() {
    // Injection is deferred to the listener, because the component cannot be built before a
    // context exists.
    addOnContextAvailableListener(new OnboardingInjectionListener(this));
  }



  /**
   * This method is used to generate the component by Hilt.
   * @return the generated component
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only one manager is ever stored, so every caller shares one component.
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  /**
   * This method is used to the default instance of the ViewModelProvider.Factory.
   * @return the default instance of the ViewModelProvider.Factory
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework factory so view models can receive injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
