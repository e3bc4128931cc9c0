// Stand-in for the Stream chat SDK 5.x (not served by any registry): a user's stored sync state (a row
// of stream_sync_state): the channels that were active and when it last synced and marked all read.
package syncstate

import java.util.Date

class SyncState(
    @JvmField val userId: String,
    @JvmField val activeChannelIds: List<String> = emptyList(),
    @JvmField val lastSyncedAt: Date? = null,
    @JvmField val markedAllReadAt: Date? = null,
)
