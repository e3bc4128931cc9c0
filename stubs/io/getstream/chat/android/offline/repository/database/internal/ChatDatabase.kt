// Stand-in for the Stream chat SDK 5.x (not served by any registry): its offline Room database, which
// the SDK-internal DAOs are built against. Nothing here builds one (the chat stand-in keeps its state
// in memory); the DAOs only use it as a RoomDatabase.
package io.getstream.chat.android.offline.repository.database.internal

import androidx.room.RoomDatabase

abstract class ChatDatabase : RoomDatabase()
