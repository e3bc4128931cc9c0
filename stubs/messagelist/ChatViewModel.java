// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the message list's
// view model as the SDK's own callbacks and observers in messagelist/ reach it (its logger under
// its shrunk type l5.g_2), called
// members only. The app's chat screens use the chat stand-in's MessageListViewModel; nothing in the
// app builds this one.
package messagelist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.logging.Logs;

import io.getstream.chat.android.client.models.Message;

import java.util.List;

public class ChatViewModel extends ViewModel {
    /** The channel's data, set from the channel state. */
    public final MediatorLiveData<Object> channelData = new MediatorLiveData<>();
    /** A message loaded by its id. */
    public final LiveData<Message> loadedMessage = new MutableLiveData<>();
    public MessageListFragmentBase inputState;
    public MessageListFragmentBase quotedState;
    public final l5.g_2 logger = new l5.g_2("Chat:MessageListViewModel", Logs.sink, Logs.filter);
    /** The last event that the list raised (a message picked to reply to, ...). */
    private final MutableLiveData<Event> events = new MutableLiveData<>();
    private boolean messagesLoaded;

    public void onEvent(Event event) {
        events.setValue(event);
    }

    public void onMessagesLoaded() {
        messagesLoaded = true;
    }

    public abstract static class State {

        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();

            private Loading() {
            }
        }

        public static final class Result extends State {
            public final xc.a_2 messageListItem;

            public Result(xc.a_2 messageListItem) {
                this.messageListItem = messageListItem;
            }
        }
    }

    public abstract static class Event {

        public static final class ReplyMessage extends Event {
            public final Message repliedMessage;
            public final String cid;

            public ReplyMessage(Message repliedMessage, String cid) {
                this.repliedMessage = repliedMessage;
                this.cid = cid;
            }
        }
    }

    /** Places a message in its group of messages from one sender (kc.b_2.d_2). */
    public interface PositionHandler {
        List<kc.b_2.d_2> computePositions(Message previousMessage, Message message, Message nextMessage, boolean forceTop);

        final class Companion {
            private Companion() {
            }

            /** System, error and deleted messages stand apart from the messages around them. */
            public static boolean breaksGroup(Message message) {
                return "system".equals(message.getType()) || "error".equals(message.getType()) || message.getDeletedAt() != null;
            }
        }
    }
}
