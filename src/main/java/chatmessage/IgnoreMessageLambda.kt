/*
 * Callback that accepts a message and does nothing with it.
 */
package chatmessage

import io.getstream.chat.android.client.models.Message

object IgnoreMessageLambda : Function1<Message, Unit> {
    override fun invoke(reply: Message) = Unit
}
