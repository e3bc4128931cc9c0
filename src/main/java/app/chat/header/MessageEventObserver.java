/*
 * Keeps the message header and message input view models in step with the message list mode.
 * Entering a thread gives both view models the thread's parent message. Returning to normal clears
 * the header's active thread and resets the input's thread. Both view models sit behind Lazy
 * holders, so each is created only when a mode change first needs it.
 */
package app.chat.header;

import androidx.lifecycle.Observer;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel;
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel;
import kotlin.Lazy;

public final class MessageEventObserver implements Observer<Object> {
    public final Lazy messageInputViewModelLazy;
    public final Lazy messageListHeaderViewModelLazy;

    public MessageEventObserver(final Lazy messageListHeaderViewModelLazy, final Lazy messageInputViewModelLazy) {
        this.messageListHeaderViewModelLazy = messageListHeaderViewModelLazy;
        this.messageInputViewModelLazy = messageInputViewModelLazy;
    }

    @Override
    public final void onChanged(final Object value) {
        MessageListViewModel.Mode mode = (MessageListViewModel.Mode) value;
        // Modes other than Thread and Normal leave both view models untouched.
        if (mode instanceof MessageListViewModel.Mode.Thread) {
            MessageListHeaderViewModel headerViewModel =
                    (MessageListHeaderViewModel) this.messageListHeaderViewModelLazy.getValue();
            MessageListViewModel.Mode.Thread threadMode = (MessageListViewModel.Mode.Thread) mode;
            Message message = threadMode.getParentMessage();
            headerViewModel.getActiveThread().setValue(message);
            MessageInputViewModel inputViewModel = (MessageInputViewModel) this.messageInputViewModelLazy.getValue();
            Message parentMessage = threadMode.getParentMessage();
            inputViewModel.setActiveThread(parentMessage);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(mode, MessageListViewModel.Mode.Normal.INSTANCE)) {
            ((MessageListHeaderViewModel) this.messageListHeaderViewModelLazy.getValue()).getActiveThread().setValue(null);
            ((MessageInputViewModel) this.messageInputViewModelLazy.getValue()).resetThread();
        }
    }
}
