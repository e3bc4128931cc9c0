// Stand-in for the Stream chat SDK 5.x (not served by any registry): why a message waits to be synced, with
// the number under which its Room storage (app/chat/dao) keeps it.
package io.getstream.chat.android.client.models

enum class MessageSyncType(val type: Int) { IN_PROGRESS(1), FAILED_MODERATION(2) }
