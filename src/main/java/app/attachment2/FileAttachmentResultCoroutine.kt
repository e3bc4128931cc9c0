/*
 * Turns picked content URIs into attachments and passes on the supported ones. On the IO
 * dispatcher it queries the content resolver for each URI's name, MIME type and size, then labels
 * each one image, video or file. URIs whose query returns no cursor or no rows are dropped without
 * notice. Back in the fragment's lifecycle scope it runs attachmentFilter, shows a toast if the
 * filter removed anything, then calls onAttachmentsSelected and clear on the listener, in that
 * order.
 */
package app.attachment2

import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import attachmentmeta.Attachment2
import attachments.AttachmentType
import com.app.clivi.R
import dispatchers.AppDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ty.o_2

fun FileAttachmentFragment.handleFileUris(uris: List<Uri>) {
    lifecycleScope.launch {
        val attachments = withContext(AppDispatchers.io) {
            val context = J2()
            val attachmentList = ArrayList<Attachment2>()
            for (uri in uris) {
                // Reads the display name, MIME type and size of each picked file
                val projection = arrayOf("_display_name", "mime_type", "_size")
                // The use block closes the cursor. A null cursor or an empty one yields null, so
                // that URI adds nothing to the list.
                val attachment = context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex("_display_name")
                        val sizeIndex = cursor.getColumnIndex("_size")
                        val mimeTypeIndex = cursor.getColumnIndex("mime_type")
                        val displayName =
                            if (nameIndex != -1 && !cursor.isNull(nameIndex)) cursor.getString(nameIndex) else null
                        val fileSize =
                            if (sizeIndex != -1 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else 0L
                        val mimeType =
                            if (mimeTypeIndex != -1 && !cursor.isNull(mimeTypeIndex)) {
                                cursor.getString(mimeTypeIndex)
                            } else {
                                // The resolver's own getType is the fallback when the cursor has
                                // no usable mime_type column, and it may still be null.
                                context.contentResolver.getType(uri)
                            }
                        // The "image" check runs before the "video" check. A null MIME type, or
                        // one matching neither, becomes "file".
                        val type = when {
                            mimeType != null && o_2.F(mimeType, "image", false) -> "image"
                            mimeType != null && o_2.F(mimeType, "video", false) -> "video"
                            else -> "file"
                        }
                        Attachment2(uri, type, mimeType, displayName).apply { size = fileSize }
                    } else {
                        null
                    }
                }
                if (attachment != null) {
                    attachmentList.add(attachment)
                }
            }
            attachmentList
        }

        val filteredAttachments = attachmentFilter.filterAttachments(attachments)
        // Compares against the parsed list, not uris. For example, three parsed attachments
        // filtered down to two shows the toast, but a URI dropped by the query never does.
        val unsupportedFiles = attachments.size > filteredAttachments.size

        if (unsupportedFiles)
            Toast.makeText(R1(), X1(R.string.stream_ui_message_input_file_not_supported), Toast.LENGTH_SHORT).show()

        // Both calls are skipped when there is no listener. clear runs only after the selection
        // has been delivered.
        attachmentListener?.onAttachmentsSelected(filteredAttachments, AttachmentType.FILE)
        attachmentListener?.clear()
    }
}
