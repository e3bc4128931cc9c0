// Stand-in for the Stream chat SDK 5.x (not served by any registry): the Room type converter of its message
// storage (app/chat/dao) for the extra data of messages, attachments and reactions, a map stored as a JSON
// object; a missing map reads back empty. Members under the names its callers use.
package convert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MapConverter(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val adapter: JsonAdapter<Map<String, Any>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    fun toMap(json: String?): Map<String, Any>? =
        if (json.isNullOrEmpty() || json == "null") emptyMap() else adapter.fromJson(json)

    fun toExtraData(json: String?): Map<String, Any>? = toMap(json)

    fun toObjectMap(json: String?): Map<String, Any>? = toMap(json)

    fun parseMap(json: String?): Map<String, Any>? = toMap(json)

    /** The map to JSON (the attachment and reaction insertion adapters). */
    fun toJson(map: Map<String, Any>?): String? = map?.let { adapter.toJson(it) }
}
