/*
 * Gives a blog detail fragment Hilt dependency injection through a fragment component manager, a
 * wrapped context and a wrapped layout inflater. On attach, either onAttach overload first wraps
 * the host context and then injects the fragment through BlogDetailInjector. The injected flag
 * keeps that to once per instance. The component manager is created lazily under componentLock and
 * shared by every later call.
 */
package app.blog;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.app.clivi.ui.profile.settings.blog.BlogDetailFragment;



import app.media.BaseFragment;



public abstract class BlogDetailFragmentBase<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean injected = false;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Checked twice: the outer check skips the lock once the manager exists, and the inner one
    // stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only while no wrapper exists and there is no host context; once a wrapper
    // exists it is returned even if the host context is gone.
    return (this.contextWrapper == null && super.getContext() == null) ? null : this.initContextWrapper();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Builds the wrapper from the host context once; each later call returns the same instance.
   */
  private ContextWrapper initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return this.contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On a repeat attach the existing wrapper's activity must be this activity; otherwise this
    // throws with the given message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    this.injectBlogDetailFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    this.injectBlogDetailFragment();
  }

  protected void injectBlogDetailFragment() {
    // Both onAttach overloads can run in one attach, so the flag stops a second injection.
    if (!injected) {
      injected = true;
      ((BlogDetailInjector) generatedComponent()).injectBlogDetailFragment((BlogDetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater again, so views inflated for this fragment see the
    // fragment-bound context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
