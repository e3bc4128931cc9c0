/*
 * Contract for attachment views: supports decides whether a message qualifies, and createView
 * builds its view for the parent.
 */
package app.attachment

import android.widget.FrameLayout
import io.getstream.chat.android.client.models.Message
import views.AttachmentView

interface AttachmentFactory {
    fun supports(message: Message): Boolean

    fun createView(message: Message, parent: FrameLayout): AttachmentView
}
