/*
 * Callback that copies the captured message's parentId onto whatever message it receives.
 */
package chatmessage

import io.getstream.chat.android.client.models.Message

class AttachmentsParentIdSetter(private val message: Message) : Function1<Message, Unit> {
    override fun invoke(attachment: Message) {
        attachment.parentId = message.parentId
    }
}
