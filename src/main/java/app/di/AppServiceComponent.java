/*
 * Service-level component that the runtime finds through ServiceComponent and GeneratedComponent,
 * and that injects the messaging service's fields through the messaging service injector.
 */
package app.di;

import app.messaging.BelsavoMessagingServiceInjector;
import com.app.clivi.service.BelsavoMessagingService;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt component of the services (what Hilt's processor generates as an abstract class):
 * the hilt-android runtime reaches it through the entry points it implements, and the screens' 
 * generated bases inject through their injector interfaces, which call the inject methods of
 * {@link AppComponentImpl}.
 */
public abstract class AppServiceComponent implements
    ServiceComponent,
    GeneratedComponent,
    BelsavoMessagingServiceInjector {

  /**
   * Abstract, so the concrete component class supplies the body that fills the given service's
   * injected members.
   */
  public abstract void injectBelsavoMessagingService(BelsavoMessagingService instance);

}
