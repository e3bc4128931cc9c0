/*
 * Callback that sets each received reply's parentId to the captured message's parentId.
 */
package chatmessage

import io.getstream.chat.android.client.models.Message

class ParentIdSetter(private val message: Message) : Function1<Message, Unit> {
    override fun invoke(reply: Message) {
        reply.parentId = message.parentId
    }
}
