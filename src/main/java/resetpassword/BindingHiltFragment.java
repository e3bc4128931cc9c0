/*
 * Base fragment that plugs into Hilt: the component manager is created lazily, the attach context
 * is wrapped so injected dependencies resolve against this fragment, and the first onAttach call
 * injects the instance. Injection casts the component to ResetPasswordInjector and this to
 * ResetPasswordFragment, so only that subclass can use it. The layout inflater and getContext both
 * hand out the wrapped context.
 */
package resetpassword;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import app.media.BaseFragment;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.clivi.ui.auth.resetpassword.ResetPasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment class which implements the dependency injection using hilt library.
 */
public abstract class BindingHiltFragment<B extends ViewBinding>
    extends BaseFragment<B> implements GeneratedComponentManager<Object>
{
  /**
   * volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Set before injecting, so whichever onAttach overload runs first does the injection and later
   * calls skip it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach there is no base context and no wrapper, so null is returned; after that the
    // wrapper is created on demand and returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Checks that the fragment is not attached again to another activity, then wraps the context
   * and injects the fragment once.
   *
   * @param activity the activity the fragment is attached to
   */
  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A later attach is allowed only to the same activity the existing wrapper belongs to; a
    // different one fails this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ResetPasswordInjector) generatedComponent())
          .injectResetPasswordFragment((ResetPasswordFragment) this);
    }
  }

  /**
   * Wraps the context and injects the fragment once.
   *
   * @param context the context the fragment is attached to
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();

    if (!injected) {
      injected = true;
      ((ResetPasswordInjector) generatedComponent()).injectResetPasswordFragment((ResetPasswordFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a wrapped inflater gives the views this fragment creates the Hilt context
    // as well.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
