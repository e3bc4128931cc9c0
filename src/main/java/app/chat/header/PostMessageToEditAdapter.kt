package app.chat.header

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.message.list.MessageListView
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards edit requests from the message list to the view model's postMessageToEdit.
 */
public class PostMessageToEditAdapter(
    private val viewModel: yc.e_2
) : MessageListView.r,
    FunctionAdapter {

    /**
     * Hands the tapped message to the view model's p holder, which becomes the message offered for
     * editing.
     */
    override fun a(message: Message) {
        viewModel.p.k(message)
    }

    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(1, viewModel, yc.e_2::class.java, "postMessageToEdit", "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0)

    /**
     * Two adapters are equal when they wrap the same function reference, so re-registering an
     * equivalent listener compares equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MessageListView.r && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    /**
     * Kept consistent with equals by hashing the same function delegate.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
