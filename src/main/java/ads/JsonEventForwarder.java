/*
 * Records each client event into one reused EventPayload. When the forwarder is connected and a
 * listener is set, it turns the payload into JSON and posts it to the executor. Conversion runs on
 * the calling thread; only delivery is deferred.
 */
package ads;

import java.util.concurrent.Executor;

import logging.ErrorLog;
import timing.Clock;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEventForwarder implements ClientEventListener {
  @Override
  public final void onEvent(final ClientEvent event) {
    // While offline, active is stored as false whatever the event says.
    pending.active = offline ? false : event.active;
    pending.timestamp = clock.now();
    pending.event = event;
    // The payload is updated even when disconnected; only conversion and delivery wait on
    // connected.
    if (connected) {
      try {
        // Convert the payload to JSON and hand it to the executor.
        final JSONObject json = converter.toJson(pending);
        if (listener != null) {
          executor.execute(new ListenerRunnable(2, this, json));
        }
      } catch (JSONException ex) {
        // A conversion failure logs a warning, and the event is not delivered.
        ErrorLog.warn();
      }
    }
  }

  public ClientCallback listener;
  public boolean connected = false;
  public boolean offline = false;
  public EventPayload pending = new EventPayload();
  public final Executor executor;
  public final EventJsonConverter converter;
  public final Clock clock;

  public JsonEventForwarder(
      final Executor executor,
      final EventJsonConverter converter,
      final Clock clock) {
    this.executor = executor;
    this.converter = converter;
    this.clock = clock;
  }

}
