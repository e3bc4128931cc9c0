/*
 * Adapts MessageInputViewModel.postMessageToEdit to the MessageListView edit-handler interface, so
 * edit requests from the list reach the input view model. Equality and hashing follow the wrapped
 * function reference, not the adapter instance.
 */
package app.chat.header

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.list.MessageListView
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards edit requests from the message list to the view model's postMessageToEdit.
 */
public class PostMessageToEditAdapter(
    private val viewModel: MessageInputViewModel
) : MessageListView.MessageEditHandler,
    FunctionAdapter {

    override fun onMessageEdit(message: Message) {
        viewModel.postMessageToEdit(message)
    }

    /**
     * A new reference object is built on every call, so equals and hashCode depend on these
     * references comparing by value.
     */
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(1, viewModel, MessageInputViewModel::class.java, "postMessageToEdit", "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0)

    override fun equals(other: Any?): Boolean {
        // The other object must be both an edit handler and a FunctionAdapter; anything else is
        // unequal.
        return if (other is MessageListView.MessageEditHandler && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
