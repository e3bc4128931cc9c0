/*
 * Error callback that logs a failed message edit at ERROR level, naming the edited message's cid,
 * the error's message and its cause's message.
 */
package chatmessage

import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.models.Message
import app.logging.LogLevel
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel

class EditMessageErrorLogger(private val owner: MessageInputViewModel, private val message: Message) : Function1<ChatError, Unit> {
    override fun invoke(error: ChatError) {
        val tag = owner.logContext
        // The text is only built when isLoggable allows ERROR; a null cause appends the text null.
        if (tag.A.isLoggable(LogLevel.ERROR, tag.y)) {
            tag.z.log(LogLevel.ERROR, tag.y, StringBuilder("Could not edit message with cid: ")
                    .append(message.cid)
                    .append(". Error message: ")
                    .append(error.message)
                    .append(". Cause message: ")
                    .append(error.cause?.message)
                    .toString(), null)
        }
    }

}
