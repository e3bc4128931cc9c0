/*
 * Holds two untyped fields whose meaning depends on which method is used. getOrCreateListeners
 * treats them as a concurrent map from throwable keys to listener lists plus a reference queue of
 * collected keys. onSuccess and onFailure treat them as an interstitial shim and a listener
 * source, get creates an instance from a config, and onComplete removes a task source from an
 * adapter.
 */
package app.signin;

import com.google.android.gms.internal.ads.zzcjk;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import ads.AdBinding;
import ads.AdHook;
import ads.AdListenerSource;
import ads.ConfigHolder;
import ads.ErrorLogger;
import ads.InstanceFactory;
import ads.InterstitialAdHandle;
import ads.InterstitialAdShim;
import ads.WeakThrowableKey;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;

public final class ThrowableListCache implements CompletionListener,AdHook,AdBinding{

    public final Object listeners;
    public final Object staleRefs;

    public ThrowableListCache(Object staleRefs, Object listeners){
        this.staleRefs=staleRefs;
        this.listeners=listeners;
    }

    /**
     * Stale entries whose keys were enqueued are removed first. The lookup key carries no queue,
     * and only an inserted key is registered with it. If two threads insert at once, putIfAbsent
     * keeps the first list and both callers return that list.
     */
    public final List getOrCreateListeners(Throwable t, boolean insertIfAbsent){
        for ( Reference<? extends Throwable> poll = ((ReferenceQueue)this.staleRefs).poll(); poll != null; poll = ((ReferenceQueue)this.staleRefs).poll())
        {
           ((ConcurrentHashMap)this.listeners).remove(poll);
        }
        List result=(List)((ConcurrentHashMap)this.listeners).get(new WeakThrowableKey(t,null));
        if(!insertIfAbsent){
            return result;
        }
        if(result!=null){
            return result;
        }
        // Vector is synchronized, so callers sharing one list can add to it without extra locking.
        Vector newList=new Vector<>(2);
        List valueMap=(List)((ConcurrentHashMap)this.listeners).putIfAbsent(new WeakThrowableKey(t,(ReferenceQueue)this.staleRefs),newList);
        if(valueMap==null){
            return newList;
        }
        return valueMap;
    }

    public ThrowableListCache(){
        this.listeners=new ConcurrentHashMap<>(16, 0.75F, 10);
        this.staleRefs=new ReferenceQueue<>();
    }

    @Override
    public final void onSuccess(Object blobRetriever){
        InterstitialAdHandle blobRetriever1=(InterstitialAdHandle)blobRetriever;
        // Under the shim lock the pending load is cleared, and the loaded handle is stored and
        // attached as one step.
        synchronized((InterstitialAdShim)this.staleRefs){
            InterstitialAdShim shim=(InterstitialAdShim)this.staleRefs;
            shim.pendingLoad=null;
            shim.loadedAd=blobRetriever1;
            blobRetriever1.attach();
        }
    }

    @Override
    public final void onFailure(Throwable message){
        synchronized((InterstitialAdShim)this.staleRefs){
            ((InterstitialAdShim) staleRefs).pendingLoad=null;
            AdListenerSource listeners=(AdListenerSource)this.listeners;
            // The failure is converted and passed to the listener before it is logged.
            listeners.getListener().notifyError(zzcjk.a(message));
            ErrorLogger.logException("InterstitialAdManagerShim.onFailure",message);
        }
    }

    @Override
    public final Object get(){
        ConfigHolder context=(ConfigHolder)this.listeners;
        InstanceFactory dynamite=(InstanceFactory)this.staleRefs;
        return dynamite.create(context.config);
    }

    @Override
    public final void onComplete(PendingTask callback2){
        PeopleFollowAdapter peopleFollowerView=(PeopleFollowAdapter)this.staleRefs;
        // The task source is removed whatever the task's outcome.
        peopleFollowerView.taskSources.remove((TaskSource)this.listeners);
    }


}
