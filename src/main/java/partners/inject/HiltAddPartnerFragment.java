/*
 * Abstract base that adds Hilt injection to a fragment which must itself be an AddPartnerFragment,
 * because injection casts this to that type. A FragmentComponentManager is built lazily and shared
 * through generatedComponent. On attach, the host context is wrapped once and the component
 * injects the fragment a single time. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so anything using them sees the fragment's component.
 */
package partners.inject;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.media2.BaseMediaPickerFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import com.app.clivi.ui.teams.teamdetails.partners.AddPartnerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract
class HiltAddPartnerFragment<B extends ViewBinding>
  extends BaseMediaPickerFragment<B> implements GeneratedComponentManager<Object>
{
  /**
   * Created at most once by generatedComponent; volatile so a manager built on one thread is seen
   * fully built by others.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set just before the first injection so that later attaches skip it.
   */
  public boolean injected = false;
  /**
   * Wraps the host context for this fragment; kept across detach and reused on later attaches.
   */
  public ContextWrapper contextWrapper;

  @Override
  public final Context getContext()
  {
    // Before the first attach both are null, so null is returned; once a wrapper exists it is
    // returned even after the fragment's own context is gone.
    if (super.getContext() == null && contextWrapper == null)
      return  null;
    if (contextWrapper == null)
    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // Re-attaching to a different activity throws IllegalStateException, because the kept wrapper
    // still points at the first activity.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // super.onAttach has already run, so super.getContext() is set by this point.
    if (contextWrapper == null)
    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    // Guards against a second injection when both onAttach overloads run for the same attach.
    if (!injected)
    {
      injected = true;
      ((AddPartnerInjector) generatedComponent()).injectAddPartnerFragment(((AddPartnerFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach( context);
    if (contextWrapper == null)
    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    if (!injected)
    {
      injected = true;
      ((AddPartnerInjector) generatedComponent()).injectAddPartnerFragment(((AddPartnerFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater layoutInflater = super.onGetLayoutInflater( savedInstanceState);
    // Builds the inflater from a new wrapper around the parent inflater, so inflated views can
    // reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent()
  {
    // Double-checked locking: the first check skips the lock once a manager exists, and the second
    // stops two threads that both saw null from each creating one.
    if (componentManager == null)
      synchronized (componentLock)
      {
        if (componentManager == null)
        componentManager = new FragmentComponentManager(this);
      }
    return componentManager.generatedComponent();
  }
}
