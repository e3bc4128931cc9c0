// Stand-in under one name for two internals that no served package holds: the default executor of the ads
// SDK's script engine, that ads/RequestFactory hands to its engine (no member of it called), and the Stream
// chat SDK 5.x's Room type converter for a message's sync status (app/chat/dao), stored as its number.
package sync;

import io.getstream.chat.android.client.utils.SyncStatus;

public final class SyncStatusConverter {
    /** The status stored under this number. */
    public static SyncStatus toSyncStatus(int status) {
        for (SyncStatus value : SyncStatus.values()) {
            if (value.status == status) {
                return value;
            }
        }
        throw new IllegalArgumentException("No sync status " + status);
    }
}
