// Stand-in for the Stream chat SDK 5.x (not served by any registry): the socket's event dispatcher,
// whose events go out on a shared flow (chat/socket/SocketEventListener emits into it); an emit
// fails when the flow's buffer is full.
package chat.socket;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import models.ChatEvent;

public final class SocketEventDispatcher {
    public final Events events = new Events();

    public static final class Events {
        public final MutableSharedFlow<ChatEvent> flow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);

        public boolean emit(ChatEvent event) {
            return flow.tryEmit(event);
        }
    }
}
