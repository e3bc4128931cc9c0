package app.onboarding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.media.BaseFragment;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that sets up the Hilt component and injects {@link SyncGamesFragment} on attach.
 */
public abstract class SecondaryHiltFragment<B extends ViewBinding>
    extends BaseFragment<B>
    implements GeneratedComponentManager<Object>
{

  // Lazily created component manager for this fragment.
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager in generatedComponent().
   */
  public final java.lang.Object componentLock = new java.lang.Object();

  /**
   * Set before injecting so that the two onAttach overloads together inject once.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  @Override
  public final java.lang.Object generatedComponent() {
    // Double-checked locking: after the volatile field is set, callers skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Every call returns the component from the same manager.
    return componentManager.generatedComponent();
  }

  // Ensure that the context provided to any child fragments is the FragmentContextWrapper.
  @Override
  public final Context getContext() {
    // No context exists before attach, so null is returned instead of wrapping null.
    if (super.getContext() == null && contextWrapper== null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  // Ensure any getContext() calls in onAttach get the FragmentContextWrapper.
  @Override
  public final void onAttach(Activity activity) {
    // Sets the superclass flag the base onAttach would set, since super.onAttach(Activity) is
    // skipped.
    super.onAttach(activity);
    // A wrapper from an earlier attach must belong to the same activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Wrapper exists before injection so injected code sees the Hilt context.
    initializeContext();
    if (!injected) {
      // The cast to SyncGamesFragment holds only when that fragment extends this base.
      injected = true;
      ((ThreadFragmentInjector) generatedComponent()).injectFragment(((SyncGamesFragment) this));
    }
  }

  // Ensure that the Hilt-created Context is provided for Fragment attach logic.
  @Override
  public final void onAttach(Context context) {
    // Must run first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((ThreadFragmentInjector) generatedComponent()).injectFragment(((SyncGamesFragment) this));
    }
  }

  // Ensure the FragmentContextWrapper is always provided for layout inflation.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Wrap the default ViewModel factory with Hilt's factory.
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves injected view models and delegates the others to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this,
           super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the wrapper once; later calls and the onAttach activity check reuse it.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }
}
