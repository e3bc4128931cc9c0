/*
 * Error callback that logs a failed keystroke send at ERROR level, when isLoggable allows it, with
 * the cid, error message and cause message.
 */
package chatmessage

import io.getstream.chat.android.client.errors.ChatError
import app.logging.LogLevel
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel

class SendKeystrokeErrorLogger(private val owner: MessageInputViewModel) : Function1<ChatError, Unit> {
    override fun invoke(error: ChatError) {
        val tag = owner.logContext
        if (tag.A.isLoggable(LogLevel.ERROR, tag.y)) {
            tag.z.log(LogLevel.ERROR, tag.y, StringBuilder("Could not send keystroke cid: ")
                    .append(owner.cid)
                    .append(". Error message: ")
                    .append(error.message)
                    .append(". Cause message: ")
                    .append(error.cause?.message)
                    .toString(), null)
        }
    }

}
