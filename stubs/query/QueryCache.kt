// Stand-in for the Stream chat SDK 5.x (not served by any registry): the Room type converter of its message
// storage (app/chat/dao) for a message's sync content, stored as a JSON object. Members under the names its
// callers use.
package query

import app.chat.dao.SyncContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class QueryCache(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val syncContentAdapter: JsonAdapter<SyncContent> = object : JsonAdapter<SyncContent>() {
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader): SyncContent? =
            (reader.readJsonValue() as Map<String, Any?>?)?.let { SyncContent(it) }

        override fun toJson(writer: JsonWriter, value: SyncContent?) {
            writer.jsonValue(value?.values)
        }
    }.nullSafe()

    fun toSyncContent(json: String?): SyncContent? =
        if (json.isNullOrEmpty()) null else syncContentAdapter.fromJson(json)

    fun getSyncContent(json: String?): SyncContent? = toSyncContent(json)
}
