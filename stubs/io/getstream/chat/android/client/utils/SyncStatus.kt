// Stand-in for the Stream chat SDK 5.x (not served by any registry): the sync state of a message, with the
// number under which the SDK's Room storage (app/chat/dao) keeps it.
package io.getstream.chat.android.client.utils

enum class SyncStatus(@JvmField val status: Int) {
    SYNC_NEEDED(-1), COMPLETED(1), FAILED_PERMANENTLY(2), IN_PROGRESS(3), AWAITING_ATTACHMENTS(4)
}
