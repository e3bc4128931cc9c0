/*
 * Adds Hilt dependency injection to a fragment. On attach it wraps the host context, builds the
 * fragment component lazily, and injects the concrete TeamMembersFragment through
 * TeamMembersInjector once. The cached wrapper backs getContext, and the component also feeds the
 * ViewModel factory and the layout inflater, so lookups from this fragment resolve through its own
 * component.
 */
package app.injection;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.media.BaseFragment;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.clivi.ui.teams.teamdetails.TeamMembersFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TeamMembersFragmentBase extends BaseFragment<androidx.viewbinding.ViewBinding> implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
	    public ContextWrapper contextWrapper;
	    /**
	     * Created lazily by generatedComponent and never reset; volatile so a read outside the
	     * lock sees a fully constructed manager.
	     */
	    public volatile FragmentComponentManager componentManager;
	    public final Object componentLock = new Object();
	    
	    /**
	     * Shared by both onAttach overloads, so only the first attach performs injection.
	     */
	    public boolean injected=false;
	    
	    @Override
	    public final Object generatedComponent()
	    {
	        // Double-checked locking: the volatile field plus the lock make sure only one FragmentComponentManager is
	        // ever created.
	        if (componentManager == null)
	        {
	            synchronized (componentLock)
	            {
	                if (componentManager == null)
	                {
	                    componentManager = new FragmentComponentManager(this);
	                }
	            }
	        }
	        
	        return componentManager.generatedComponent();
	    }
	    
	    /**
	     * FragmentContextWrapper로 감싼 Context 반환
	     */
	    @Override
	    public final Context getContext()
	    {
	        // 반환값 null 일때의 예외사항 추가처리
	        if ((super.getContext() == null) && (contextWrapper == null))
	        {
	            // Before attach there is no host context and no wrapper, so callers receive null.
	            return null;
	        }
	        
	        // FragmentsContextWrapper가 null이면 생성하여 반환
	        if (contextWrapper == null)
	        {
	            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
	        }
	        
	        // The cached wrapper keeps being returned after detach, when the host context is null.
	        return contextWrapper;
	    }
	    
	    // 기본 ViewModel 팩토리를 감싸서 반환
	    @Override
	    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	    {
	        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	    }
	    
	    /**
	     * Activity로 붙을 때 Context 확인, wrapper 생성 및 주입
	     */
	    @Override
	    public final void onAttach(Activity activity)
	    {
	        // The superclass attach comes first so super.getContext() exists when the wrapper is
	        // built.
	        super.onAttach(activity);
	        
	        // 기존 FragmentContextWrapper가 다른 Activity에 묶여 있으면 예외
	        Preconditions.checkState((contextWrapper==null ||
	                		  FragmentComponentManager.findActivity(contextWrapper)==activity),
	                              "onAttach called multiple times with different Context! "+"Hilt Fragments should not be retained.");
	        
	        if (contextWrapper==null)
	        {
                contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            }
            
            // 주입처리
            if (!injected)
            {
                // The flag is set before the call, so a second attach cannot inject again. The
                // casts throw ClassCastException unless the component implements
                // TeamMembersInjector and this object is a TeamMembersFragment.
                injected=true;
                ((TeamMembersInjector)generatedComponent()).inject((TeamMembersFragment)this);
            }
	    }
	    
	    /**
	     * Context로 붙을 때 wrapper 생성 및 주입
	     */
	    @Override
	    public final void onAttach(Context context)
	    {
	        super.onAttach(context);
	        
	        // FragmentContextWrapper 가 null이면 생성
	        if (contextWrapper == null)
	        {
	            // Built from super.getContext() after the superclass attach, without the activity
	            // check made in the Activity overload.
	            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            }
            
            // 주입처리
            if (!injected)
            {
                injected=true;
                ((TeamMembersInjector)generatedComponent()).inject((TeamMembersFragment)this);
	        }
	    }
	    
	    /**
	     * FragmentContextWrapper를 LayoutInflater생성시 Context로 전달
	     */
	    @Override
	    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	    {
	        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
	        // A new wrapper around the inflater is made each call, so inflated views resolve
	        // through this fragment's component.
	        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	    }
}
