/*
 * Pushes each socket event into the dispatcher's events stream. A successful emit is logged at
 * verbose level with the event type, and a rejected one is logged at error level with the whole
 * event. The event is not retried either way.
 */
package chat.socket;

import listeners.ChatEventListener;

import app.logging.LogFilter;
import app.logging.LogLevel;
import app.logging.Logs;

import models.ChatEvent;

public final class SocketEventListener implements ChatEventListener {
    public final SocketEventDispatcher owner;

    public SocketEventListener(SocketEventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(ChatEvent event) {
        if (owner.events.emit(event)) {
            LogFilter verboseFilter = Logs.filter;
            // The filter is checked first so the message string is only built when verbose logging
            // for this tag is on.
            if (verboseFilter.isLoggable(LogLevel.VERBOSE, "Chat:SocketEvent")) {
                Logs.sink.log(LogLevel.VERBOSE, "Chat:SocketEvent", "[onSocketEventReceived] event.type: " + event.getType(), null);
            }
        } else {
            LogFilter errorFilter = Logs.filter;
            if (errorFilter.isLoggable(LogLevel.ERROR, "Chat:SocketEvent")) {
                Logs.sink.log(LogLevel.ERROR, "Chat:SocketEvent", "[onSocketEventReceived] failed to emit socket event: " + event, null);
            }
        }
    }
}
