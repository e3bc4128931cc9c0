/*
 * Gives a Firebase messaging service Hilt injection. The component manager is created lazily under
 * double-checked locking. Injection runs once in onCreate, before super.onCreate, through the
 * component cast to BelsavoMessagingServiceInjector and this service cast to
 * BelsavoMessagingService. Any other subclass would fail that cast.
 */
package app.messaging;

import com.app.clivi.service.BelsavoMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    /**
     * volatile so that the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures injection happens once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            BelsavoMessagingServiceInjector injector = (BelsavoMessagingServiceInjector) generatedComponent();
            injector.injectBelsavoMessagingService(((BelsavoMessagingService) this));
        }
        // Called after injection, so the dependencies are set when the superclass's onCreate runs.
        super.onCreate();
    }


}
