// Stand-in for the chat SDK's attachment helper (the SDK is not served) that
// app/attachment/AttachmentViewFactory loads an image attachment from: its image url, else its
// thumbnail.
package util

import io.getstream.chat.android.client.models.Attachment

fun Attachment.imageUrl(): String? = imageUrl ?: thumbUrl
