/*
 * Builds an AttachmentView from a message's first attachment. supports accepts only a first
 * attachment of type file, image, giphy or video, and createView should be called only after it,
 * since first() throws NoSuchElementException on a message with no attachments.
 */
package app.attachment

import android.widget.FrameLayout
import binding.AttachmentViewBinder
import io.getstream.chat.android.client.models.Message
import util.imageUrl
import views.AttachmentView

class AttachmentViewFactory : AttachmentFactory {
    override fun supports(message: Message): Boolean {
        return message.attachments.firstOrNull()?.type in listOf(
            "file",
            "image",
            "giphy",
            "video",
        )
    }

    override fun createView(message: Message, parent: FrameLayout): AttachmentView {
        val context = parent.context
        return AttachmentView(context).apply {
            val attachment = message.attachments.first()
            this.attachment = attachment

            // File and video attachments are bound through the binder; image loads the URL from
            // the imageUrl helper, and giphy loads the thumbnail URL.
            when (attachment.type) {
                "file", "video" -> AttachmentViewBinder.bind(this, attachment)
                "image" -> loadImage(attachment.imageUrl())
                "giphy" -> loadImage(attachment.thumbUrl)
                else -> loadImage(attachment.image)
            }
        }
    }
}
