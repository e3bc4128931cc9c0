/*
 * Injects a TabPeopleListFragment through TabPeopleListComponent on first attach, using a
 * dependency component that is created on first request and then reused. The cast means attaching
 * any other subclass throws a ClassCastException. The context, inflater and ViewModel factory it
 * returns are wrapped so they reach the same component.
 */
package app.explore.tabs;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.media.BaseFragment;

import androidx.viewbinding.ViewBinding;

import com.app.clivi.ui.explore.searchexploretabs.TabPeopleListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTabFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {

	/**
	 * Prevents a second injection when onAttach(Context) passes through onAttach(Activity), which
	 * androidx does whenever an activity hosts the fragment.
	 */
	public boolean injected = false;

	public HiltTabFragment() {}

	/**
	 * Lazy creation with double-checked locking on componentLock; each call then asks the same
	 * manager for the component.
	 */
	@Override public final Object generatedComponent() {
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
		// Returns null until a base context exists; the wrapper is then built from it once and
		// returned on every later call, since nothing here clears it.
		if(super.getContext() == null && hiltContextWrapper == null) {
			return null;
		}
		if(hiltContextWrapper == null) {
			hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
		return hiltContextWrapper;
	}

	@Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public final void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);
		// A cached wrapper from an earlier attach must resolve to this activity; otherwise
		// checkState throws an IllegalStateException.
		Preconditions.checkState(
		hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
		"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		if(hiltContextWrapper == null) {
			hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
		if(!injected) {
			injected = true;

			TabPeopleListComponent component = (TabPeopleListComponent) generatedComponent();
			component.injectTabPeopleList((TabPeopleListFragment) this);
		}
	}

	@Override public final void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if(hiltContextWrapper == null) {
			hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
		if(!injected) {
			injected = true;

			TabPeopleListComponent component = (TabPeopleListComponent) generatedComponent();

			component.injectTabPeopleList((TabPeopleListFragment) this);
		}
	}

	/**
	 * Returns an inflater over a wrapped context, so inflated views can reach this fragment's
	 * component.
	 */
	@Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	// Component manager, created on first use.
	public volatile FragmentComponentManager componentManager;

	// Lock guarding the creation of componentManager.
	public final Object componentLock = new Object();

	// Context wrapper returned by getContext().
	public ContextWrapper hiltContextWrapper;
}
