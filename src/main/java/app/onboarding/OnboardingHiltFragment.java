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

import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that sets up the Hilt component and injects {@link CompleteProfileFragment} on attach.
 */
public abstract class OnboardingHiltFragment<B extends ViewBinding>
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
   * Set before injecting so that a second onAttach overload never injects twice.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  @Override
  public final java.lang.Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Every call returns the component from the same manager, so injection and lookups share one
    // graph.
    return componentManager.generatedComponent();
  }

  // Ensure that the context provided to any child fragments is the FragmentContextWrapper.
  @Override
  public final Context getContext() {
    // Before attach there is no base context to wrap, so null is returned rather than a wrapper
    // around null.
    if (super.getContext() == null && contextWrapper== null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  // Ensure any getContext() calls in onAttach get the FragmentContextWrapper.
  @Override
  public final void onAttach(Activity activity) {
    // Marks the superclass flag normally set by the base onAttach, since super.onAttach(Activity)
    // is not called here.
    super.onAttach(activity);
    // A wrapper from an earlier attach must belong to this same activity; a fragment re-attached
    // elsewhere would keep a stale context.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // The wrapper is created before injection so that injected code calling getContext() gets the
    // Hilt context.
    initializeContext();
    if (!injected) {
      // The cast to CompleteProfileFragment holds only when this base is extended by that
      // fragment.
      injected = true;
      ((CompleteProfileInjector) generatedComponent()).injectCompleteProfileFragment(((CompleteProfileFragment) this));
    }
  }

  // Ensure that the Hilt-created Context is provided for Fragment attach logic.
  @Override
  public final void onAttach(Context context) {
    // super.onAttach must run first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((CompleteProfileInjector) generatedComponent()).injectCompleteProfileFragment(((CompleteProfileFragment) this));
    }
  }

  // Ensure the FragmentContextWrapper is always provided for layout inflation.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views created from this fragment's layouts reach its Hilt
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Wrap the default ViewModel factory with Hilt's factory.
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles injected view models and falls back to the default factory for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this,
           super.getDefaultViewModelProviderFactory());
  }

  /**
   * Builds the wrapper at most once; later attaches reuse it, which the activity check in onAttach
   * relies on.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }
}
