// Stand-in for the chat SDK's file attachment binder (the SDK is not served) that
// app/attachment/AttachmentViewFactory calls for files and videos: the view shows the attachment's
// title, else its name.
package binding

import io.getstream.chat.android.client.models.Attachment
import views.AttachmentView

object AttachmentViewBinder {
    fun bind(view: AttachmentView, attachment: Attachment) {
        view.titleView.text = attachment.title ?: attachment.name
    }
}
