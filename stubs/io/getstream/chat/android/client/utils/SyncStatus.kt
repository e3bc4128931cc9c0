// Stand-in for the Stream chat SDK 5.x (not served by any registry): the sync state of a message.
package io.getstream.chat.android.client.utils

enum class SyncStatus { SYNC_NEEDED, COMPLETED, FAILED_PERMANENTLY, IN_PROGRESS, AWAITING_ATTACHMENTS }
