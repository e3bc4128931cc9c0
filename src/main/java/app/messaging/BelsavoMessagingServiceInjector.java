/*
 * Injection entry point that BaseMessagingService casts its generated component to in onCreate.
 */
package app.messaging;

import com.app.clivi.service.BelsavoMessagingService;

public interface BelsavoMessagingServiceInjector {

  void injectBelsavoMessagingService(BelsavoMessagingService service);

}
